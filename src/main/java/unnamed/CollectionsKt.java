package unnamed;

/** Kotlin's CollectionsKt. */
public class CollectionsKt {
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static Object firstOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** joinToString(items, separator, transform = transform); mask 30 leaves prefix, postfix, limit and truncated at their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** joinToString(items, separator, transform = transform); mask 30 leaves prefix, postfix, limit and truncated at their defaults. */
    public static String joinWith(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static java.util.ArrayList plus(java.util.Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static Object getOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** The collection's size, or [fallback] for an iterable that is not a collection (Kotlin's own, published for inlining). */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    /** toList(): a read-only copy of the items. */
    public static java.util.List copyOf(java.util.Collection items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** items.contains(element) (Kotlin's CollectionsKt.contains; null is an element like any other). */
    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    /** Kotlin's Collection + Iterable, under the artifact menu's spelling. */
    public static java.util.List plusAll(java.util.Collection first, Iterable second) {
        return plus(first, second);
    }

    /** Kotlin's Collection + element. */
    public static java.util.List plusElement(java.util.Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    /** Kotlin's List.first(), as the composer's paste filter (ClipImportFilter) calls it. */
    public static Object p0(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** Kotlin's reversed(). */
    public static java.util.List F0(Iterable items) {
        return kotlin.collections.CollectionsKt.reversed(items);
    }

    /** toList(): a read-only copy of the collection, in its order. */
    public static java.util.List toList(java.util.Collection items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
