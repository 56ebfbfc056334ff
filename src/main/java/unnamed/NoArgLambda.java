package unnamed;

/** Actions that capture nothing; [kind] selects which one runs. */
public final class NoArgLambda implements ThunkAction {
    public final byte kind;

    public NoArgLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                // A click that is taken and does nothing: a disabled row, or an area that keeps
                // touches from what lies under it.
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("NoArgLambda kind " + this.kind);
        }
    }
}
