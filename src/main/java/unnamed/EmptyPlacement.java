package unnamed;

/** Placement blocks that place nothing; kind 19 is an empty lazy list's. */
public final class EmptyPlacement implements Function1 {
    public final byte kind;

    public EmptyPlacement(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        return Unit.INSTANCE;
    }
}
