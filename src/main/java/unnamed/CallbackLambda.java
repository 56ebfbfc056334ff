package unnamed;

import com.bralafen.android.core.Compaction$Tokens;

/** R8 merged one-argument lambdas over one captured callback (kind selects the body). */
public final class CallbackLambda implements al1 {
    public final al1 callback;
    public final byte kind;

    public CallbackLambda(al1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 6:
                // The custom size dialog's pick: a token count becomes a Tokens compaction.
                this.callback.invoke(new Compaction$Tokens((Long) value));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackLambda kind " + this.kind);
        }
    }
}
