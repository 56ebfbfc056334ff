package unnamed;

/** kotlin.ranges' coerceIn for ints under this holder's name. */
public final class RangeUtil {
    private RangeUtil() {
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
