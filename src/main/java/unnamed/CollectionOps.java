package unnamed;

/** R8 merged holder: Kotlin's collection functions (kotlin.collections). */
public final class CollectionOps {
    public static java.util.List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
