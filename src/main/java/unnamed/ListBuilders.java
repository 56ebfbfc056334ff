/*
 * Wraps CollectionsKt's list builders; the two pairs of single-element methods differ only in how
 * they treat null.
 */
package unnamed;

/** Kotlin's list builders (kotlin.collections.CollectionsKt): listOf and listOfNotNull. */
public final class ListBuilders {
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * listOf(element) gives a one-element list even when element is null.
     */
    public static java.util.List singleItem(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * Gives an empty list for null and otherwise a one-element list; listOfNotNull below makes the
     * same call.
     */
    public static java.util.List optionalItem(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    public static java.util.List listOfNotNull(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }
}
