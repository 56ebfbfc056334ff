package unnamed;

/**
 * Actions that hand one captured value to a captured callback; [kind] selects the use. Kind 23:
 * a display menu item picks its display. (The five-value actions of the same merged class are
 * DeferredMenuAction's.)
 */
public final class CapturedAction implements ThunkAction {
    public final SingleArgFunction callback;
    public final Object value;
    public final byte kind;

    public CapturedAction(SingleArgFunction callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 23:
                this.callback.invoke(this.value);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("CapturedAction kind " + this.kind);
        }
    }
}
