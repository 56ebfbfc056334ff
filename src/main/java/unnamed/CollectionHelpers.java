/*
 * Static wrappers that forward straight to Kotlin's CollectionsKt, letting Java callers build,
 * sort, join and trim lists.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Merged holder: Kotlin's collection functions (CollectionsKt) under one name. */
public class CollectionHelpers {
    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List sorted(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static List plus(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    /**
     * Returns null for an empty list rather than throwing.
     */
    public static Object firstOrNull(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    /**
     * Removes exactly one element from the end; an empty list gives an empty list.
     */
    public static List dropLast(List items) {
        return kotlin.collections.CollectionsKt.dropLast(items, 1);
    }
}
