package unnamed;

/** Kotlin's CollectionsKt.last. */
public class ListUtilsKt {
    public static Object last(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
