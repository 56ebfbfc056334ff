package unnamed;

/** kotlin.ranges' coerceIn and until under this holder's name. */
public final class CoroutineUtils2 {
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    private CoroutineUtils2() {
    }
}
