package unnamed;

/**
 * R8 merged zero-argument lambdas that run one captured action (kind selects the call site). Kind 14
 * is the name dialog's actions (NameDialogKt): one Save button that runs the action.
 */
public final class ForwardingLambda implements yk1 {
    public final ThunkAction action;
    public final byte kind;

    public ForwardingLambda(ThunkAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 14) {
            // The name dialog's actions (NameDialogKt): its one button, which runs the save. The
            // title is guessed from the dialog's job.
            return java.util.Collections.singletonList(new com.bralafen.android.design.DialogAction("Save", false, this.action, 14));
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
