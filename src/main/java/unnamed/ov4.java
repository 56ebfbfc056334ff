package unnamed;

/** Kotlin's CollectionsKt.listOf. */
public class ov4 {
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List I(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
