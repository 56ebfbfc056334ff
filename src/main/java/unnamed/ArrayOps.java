/*
 * Static forwards to the Kotlin standard library's null-skipping functions, each giving a new list
 * of the non-null elements in their original order.
 */
package unnamed;

/** Kotlin's listOfNotNull and filterNotNull under this holder's spellings. */
public final class ArrayOps {
    public static java.util.List listOfNotNull(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    public static java.util.List filterNotNull(Iterable items) {
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }

    /**
     * Overloaded with the Iterable form, so the caller's static argument type picks which library
     * function runs.
     */
    public static java.util.List filterNotNull(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    private ArrayOps() {
    }
}
