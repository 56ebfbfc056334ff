package unnamed;

/** An action that hands one captured value to a captured callback; [kind] selects the use. */
public final class ArgAction implements ThunkAction {
    public final SingleArgFunction callback;
    public final Object value;
    public final byte kind;

    public ArgAction(SingleArgFunction callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                // An app row's info button: onInfo gets the row's key.
                this.callback.invoke(this.value);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("ArgAction kind " + this.kind);
        }
    }
}
