package unnamed;

/** LambdaDispatcher kind 23's bounds (lower, upper, packed offsets) and the function that keeps an offset within them. */
public abstract class Scroller {
    public long lower;
    public long upper;

    public abstract long compute(long lower, long value, long upper);
}
