/*
 * Clamps ints, floats and doubles into a range and builds half-open int ranges, each by delegating
 * to Kotlin's RangesKt; several names reach the same call, such as clamp(int), clampInt and
 * coerceIn.
 */
package unnamed;

/** Kotlin's RangesKt.coerceIn. */
public class MathUtils {
    /**
     * RangesKt.coerceIn throws IllegalArgumentException when minimum exceeds maximum; for example,
     * coerceIn(12, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Kotlin's until: the range from start up to, and without, end. */
    public static kotlin.ranges.IntRange z0(int start, int end) {
        // For example, until(0, 3) holds 0, 1 and 2, and until(3, 3) is empty.
        return kotlin.ranges.RangesKt.until(start, end);
    }

    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double clampDouble(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn under another of its names. */
    public static int clampInt(int value, int minimum, int maximum) {
        return coerceIn(value, minimum, maximum);
    }

    /** clampDouble under another of its names. */
    public static double clamp(double value, double minimum, double maximum) {
        return clampDouble(value, minimum, maximum);
    }
}
