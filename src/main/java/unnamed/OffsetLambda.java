package unnamed;

/** Kind 1: a bottom sheet's slide offset: down by its own height (ScreenParts.belowOffset). */
public final class OffsetLambda implements SingleArgFunction {
    public final byte kind;

    public OffsetLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        return ScreenParts.belowOffset(size);
    }
}
