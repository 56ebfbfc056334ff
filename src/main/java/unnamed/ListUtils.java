/*
 * Gives Kotlin's CollectionsKt functions several spellings. Each method is a single stateless
 * call, and several names lead to the same function, so picking one over another changes nothing.
 */
package unnamed;

/** Kotlin's CollectionsKt under this holder's spellings. */
public class ListUtils {
    /**
     * Reads the last element, or null when the list is empty.
     */
    public static Object peekOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /**
     * head, first and firstOf all throw NoSuchElementException on an empty list; elementOrNull
     * gives null instead.
     */
    public static Object head(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object firstOf(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List plus(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static java.util.List concat(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    /**
     * Returns the items after the first count. A negative count makes Kotlin throw
     * IllegalArgumentException, and a count past the end gives an empty list.
     */
    public static java.util.List drop(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.drop(items, count);
    }

    /**
     * Returns a new list in stable sorted order and leaves items unchanged.
     */
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static Object elementOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
