package unnamed;

/** R8 merged these: Kotlin's SetsKt (the set members here). */
public class FeatureGroupFilter {
    public static java.util.Set setOf(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static java.util.LinkedHashSet plus(java.util.Set set, Object element) {
        return (java.util.LinkedHashSet) kotlin.collections.SetsKt.plus(set, element);
    }

    public static java.util.Set plus(java.util.Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }

    public static java.util.Set minus(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static java.util.Set l(java.util.Set set, Object element) {
        return plus(set, element);
    }

    /** mutableSetOf(elements...): a LinkedHashSet in the given order. */
    public static java.util.Set j(Object[] elements) {
        return kotlin.collections.SetsKt.mutableSetOf(elements);
    }

    /** setOf(element): a set of the one element. */
    public static java.util.Set p(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** buildSet's result: the set the builder collected. */
    public static java.util.Set of(java.util.Set builder) {
        return builder;
    }

    /**
     * A packed range (start high, end low) mapped into transformed text through the transformation's
     * recorded edits (a LongUnaryOperator); the wedge affinity plays no part for one-for-one edits.
     */
    public static long transformRange(long range, Object edits, Object wedgeAffinity) {
        return ((java.util.function.LongUnaryOperator) edits).applyAsLong(range);
    }
}
