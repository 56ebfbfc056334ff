package unnamed;

/**
 * The opcode is kept per instance but does not change behaviour.
 */
public final class ActionThunk implements ThunkAction {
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
        // Every opcode, including values outside 0 to 2, runs action with argument and returns
        // Unit.a.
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
}
