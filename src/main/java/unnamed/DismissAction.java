package unnamed;

/** R8 merged these lambdas. Kind 9 settles a pending sign-in code question as not answered (false). */
public final class DismissAction implements ThunkAction {
    public final Object target;
    public final byte kind;

    public DismissAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                ((ReplySink) this.target).resume(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown lambda kind " + this.kind);
        }
    }
}
