package unnamed;

/** Kotlin's CollectionsKt.listOf. */
public class MenuUtils {
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
