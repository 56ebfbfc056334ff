package unnamed;

/** R8 merged no-argument lambdas; kind 10 is the empty action ({ }) the text menu's items run first. */
public final class ChooseAction implements ThunkAction {
    public final byte kind;

    public ChooseAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 10) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown action kind " + this.kind);
    }
}
