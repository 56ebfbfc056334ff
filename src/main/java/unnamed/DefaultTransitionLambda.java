package unnamed;

/** The artifact layer's slide offset (merged lambda, kind 1): the full height, so it slides in from and out to the bottom edge. */
public final class DefaultTransitionLambda implements al1 {
    public final byte kind;

    public DefaultTransitionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullHeight) {
        return fullHeight;
    }
}
