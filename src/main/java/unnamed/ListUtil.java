/*
 * Forwards to Kotlin's CollectionsKt, so Java callers get Kotlin's read-only lists and lookups
 * that return null instead of throwing; each method is one stateless call.
 */
package unnamed;

/** Kotlin's list functions (kotlin.collections.CollectionsKt). */
public final class ListUtil {
    /**
     * The elements become a list in array order.
     */
    public static java.util.List of(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List single(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * An empty list gives null here, and in lastOrNull, rather than an exception.
     */
    public static Object firstOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /**
     * A new list with first's elements followed by second's.
     */
    public static java.util.List concat(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
