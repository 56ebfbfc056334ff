package unnamed;

import java.util.function.Supplier;

/**
 * A drag that moves a whole-step counter within [0, bounds] (LambdaDispatcher kind 22): each
 * delta plus the carried fraction is clamped, the whole steps go into the counter and the
 * fraction is kept in remainder for the next delta.
 */
public final class Dragger {
    public final IntState counter;
    public final Supplier<Float> bounds;
    public float remainder;

    public Dragger(IntState counter, Supplier<Float> bounds) {
        this.counter = counter;
        this.bounds = bounds;
    }
}
