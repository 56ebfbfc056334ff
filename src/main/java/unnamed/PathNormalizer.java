/*
 * Clamps a long into [min, max]; coerceIn throws when min exceeds max.
 */
package unnamed;

/** Kotlin's coerceIn for longs. */
public final class PathNormalizer {
    public static long clamp(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
