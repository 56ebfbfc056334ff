package unnamed;

/** Kotlin's CollectionsKt.lastOrNull (ScreenState.getMainDisplay: null when no display is listed). */
public class ListUtilsKt {
    public static Object last(java.util.List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    // kotlin.collections' chunked, which builds an ArrayList.
    public static java.util.ArrayList chunked(Iterable items, int size) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.chunked(items, size);
    }
}
