package unnamed;

/** Kotlin's CollectionsKt.first. */
public class ListHelpers {
    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
