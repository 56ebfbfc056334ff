package unnamed;

/** Kind 20: the stop dialog's confirm button: hands on to onConfirm. */
public final class StopAction implements ThunkAction {
    public final ThunkAction onConfirm;
    public final byte kind;

    public StopAction(ThunkAction onConfirm, byte kind) {
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onConfirm.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
