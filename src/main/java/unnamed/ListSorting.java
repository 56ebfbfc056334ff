/*
 * Sorts a mutable list in place by the comparator, using Kotlin's stable sortWith.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/** Kotlin's MutableList.sortWith. */
public final class ListSorting {
    private ListSorting() {
    }

    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
