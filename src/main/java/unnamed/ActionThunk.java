/*
 * Wraps a one-argument function and its argument as a no-argument call that returns Unit.a,
 * optionally followed by a second callback.
 */
package unnamed;

public final class ActionThunk implements ThunkAction, Callback3 {
    public final byte opcode;
    public final SingleArgFunction action;
    public final Object argument;

    public ActionThunk(byte opcode, SingleArgFunction action, Object argument) {
        this.opcode = opcode;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte opcode = this.opcode;
        Unit unit = Unit.a;
        Object argument = this.argument;
        SingleArgFunction action = this.action;
        // With a close callback set, the action runs first and close second, whatever the opcode.
        if (this.close != null) {
            action.invoke(argument);
            this.close.invoke();
            return unit;
        }
        // Without close, every opcode makes the same single call to action with argument.
        switch (opcode) {
            case 0:
                action.invoke(argument);
                return unit;
            case 1:
                action.invoke(argument);
                return unit;
            case 2:
                action.invoke(argument);
                return unit;
            default:
                action.invoke(argument);
                return unit;
        }
    }

    /** Kind 16 of the avatar color picker (a separate merged class under this name): picks the color by name, then closes the picker. */
    private Callback3 close;

    /**
     * Only this constructor sets close; the three-argument one leaves it null, which sends invoke
     * to the opcode switch.
     */
    public ActionThunk(Callback3 close, SingleArgFunction onPick, Object name, byte opcode) {
        this.opcode = opcode;
        this.action = onPick;
        this.argument = name;
        this.close = close;
    }
}
