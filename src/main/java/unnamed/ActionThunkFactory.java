package unnamed;

/** A tap that does nothing: the picker panel takes its own taps so they don't reach the backdrop. */
public final class ActionThunkFactory implements Callback3 {
    public final byte kind;

    public ActionThunkFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
