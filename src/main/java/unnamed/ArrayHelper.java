package unnamed;

/** Kotlin's listOfNotNull over an array: the non-null elements in order. */
public final class ArrayHelper {
    public static java.util.List toList(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
