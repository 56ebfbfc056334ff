/*
 * Builds read-only lists through CollectionsKt.listOf and raises the count-overflow error.
 */
package unnamed;

/** Kotlin's CollectionsKt.listOf under this holder's spellings. */
public class ListFactory {
    /**
     * listOf, listOfAll, of and ofAll all pass their varargs array to the same
     * CollectionsKt.listOf, and zero arguments give an empty list.
     */
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List listOfAll(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List of(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List ofAll(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List singleton(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Kotlin's throwCountOverflow(): a count past Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        // ArithmeticException is unchecked, so the void method needs no throws clause and never
        // returns normally.
        throw new ArithmeticException("Count overflow has happened.");
    }
}
