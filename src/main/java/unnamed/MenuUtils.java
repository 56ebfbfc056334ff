package unnamed;

/** Kotlin's CollectionsKt.listOf. */
public class MenuUtils {
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List listOfAll(Object... elements) {
        return listOf(elements);
    }

    public static java.util.List listOfItem(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List listOfItems(Object[] elements) {
        return listOf(elements);
    }

    /** CollectionsKt.throwCountOverflow: a count that ran past Int.MAX_VALUE. */
    public static void countOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
