/*
 * Returns new lists with one element added or taken away, and the input collection is left as it
 * is.
 */
package unnamed;

/** kotlin.collections' plus and minus of one element. */
public final class ListFunctions {
    public static java.util.List plus(java.util.Collection list, Object element) {
        return kotlin.collections.CollectionsKt.plus(list, element);
    }

    public static java.util.List minus(Iterable list, Object element) {
        // Kotlin's minus drops only the first element equal to element; later equal ones stay.
        return kotlin.collections.CollectionsKt.minus(list, element);
    }

    private ListFunctions() {
    }
}
