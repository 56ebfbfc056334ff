/*
 * Forwards a float clamp to Kotlin's coerceIn, which throws when min exceeds max.
 */
package unnamed;

/** Kotlin's coerceIn for floats. */
public final class RangeMath {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
