/*
 * Orders two nullable comparables with Kotlin's compareValues, where null sorts first.
 */
package unnamed;

/** Kotlin's ComparisonsKt.compareValues. */
public final class ComparisonUtils {
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
