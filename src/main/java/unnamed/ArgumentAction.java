package unnamed;

/** An action that hands one captured argument to a captured callback; [kind] selects the use. */
public final class ArgumentAction implements ThunkAction {
    public final SingleArgFunction callback;
    public final Object argument;
    public final byte kind;

    public ArgumentAction(SingleArgFunction callback, Object argument, byte kind) {
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                // A work row's menu item runs its action.
                this.callback.invoke(this.argument);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("ArgumentAction kind " + this.kind);
        }
    }
}
