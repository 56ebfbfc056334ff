package unnamed;

/** Kotlin's listOfNotNull(vararg elements): the non-null elements, in order, in an ArrayList. */
public final class ArrayHelpers {
    public static java.util.ArrayList listOfNotNull(Object[] elements) {
        return (java.util.ArrayList) kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    private ArrayHelpers() {
    }
}
