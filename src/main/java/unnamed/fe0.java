/*
 * Gives a size hint: a real Collection reports its size, and any other Iterable yields the
 * caller's default.
 */
package unnamed;

/** Kotlin's CollectionsKt.collectionSizeOrDefault. */
public class fe0 {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    /**
     * Z gives the same result under its short name.
     */
    public static int Z(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }
}
