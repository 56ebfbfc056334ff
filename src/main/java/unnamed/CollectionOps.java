package unnamed;

/** R8 merged holder: Kotlin's collection functions (kotlin.collections). */
public final class CollectionOps {
    public static java.util.List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** first + second (Kotlin's CollectionsKt.plus): a new list of both, in order. */
    public static java.util.ArrayList plus(java.util.Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        kotlin.collections.CollectionsKt.addAll(result, second);
        return result;
    }

    /** The collection's size, or the default for an iterable that isn't a collection (Kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }
}
