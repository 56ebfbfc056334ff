package unnamed;

/** An action that runs the action it captured; [kind] selects the use. */
public final class ThunkWrapper implements ThunkAction {
    public final ThunkAction action;
    public final byte kind;

    public ThunkWrapper(ThunkAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                // The decision card's Send button submits the own answer.
                this.action.invoke();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("ThunkWrapper kind " + this.kind);
        }
    }
}
