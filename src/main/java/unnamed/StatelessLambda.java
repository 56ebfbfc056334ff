package unnamed;

/** R8 merged one-argument lambdas that capture nothing (kind selects the body). */
public final class StatelessLambda implements al1 {
    public final byte kind;

    public StatelessLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                // The name dialog's default check: a name that isn't blank can be saved.
                return Boolean.valueOf(!kotlin.text.StringsKt.isBlank((String) value));
            case 2:
                // The name dialog's default clean-up: surrounding spaces are dropped.
                return kotlin.text.StringsKt.trim((CharSequence) value).toString();
            case 4:
                // A network computer's row lists its bots by name.
                return ((com.bralafen.android.core.NetworkAgent) value).getName();
            default:
                throw new IllegalStateException("StatelessLambda kind " + this.kind);
        }
    }
}
