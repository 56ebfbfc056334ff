/*
 * Thin static forwards to Kotlin's CollectionsKt, plus one size helper reached under three names;
 * results and nulls follow the Kotlin functions.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/** Kotlin's CollectionsKt under this holder's spellings (getOrNull takes the index first). */
public final class CollectionUtils {
    public static <T> T lastOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /**
     * Swaps the arguments into Kotlin's (list, index) order; any index outside 0 to size-1,
     * negative included, gives null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * A Collection reports its real size, and any other Iterable gets defaultSize: a three-element
     * Set gives 3, while a bare Iterable with default 10 gives 10.
     */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    /**
     * Gives the same result as collectionSizeOrDefault.
     */
    public static int Z(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    /** joinToString(items, separator, transform = transform); mask 30 leaves prefix, postfix, limit and truncated at their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // Passes everything on to CollectionsKt.joinToString, which turns a null prefix or postfix
        // into empty text and sets no limit.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
