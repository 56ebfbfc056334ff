package unnamed;

/** A keyboard action (its KeyboardActionScope is the argument) that runs the captured action. */
public final class SendOnDone implements SingleArgFunction {
    public final ThunkAction action;
    public final byte kind;

    public SendOnDone(ThunkAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 1:
                // The own-answer field's Send key submits, as the Send button does.
                this.action.invoke();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SendOnDone kind " + this.kind);
        }
    }
}
