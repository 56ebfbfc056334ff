package unnamed;

/** Kotlin's CollectionsKt. */
public class ee0 {
    public static java.util.ArrayList A0(java.util.Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    public static java.util.List J0(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static java.util.List I0(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    public static java.util.Set T0(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static Object r0(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static byte[] M0(java.util.Collection bytes) {
        return kotlin.collections.CollectionsKt.toByteArray(bytes);
    }

    /** Iterable.contains(element) (Kotlin's). */
    public static boolean k0(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    /** joinToString(separator, prefix, postfix, transform); the mask marks the arguments left at their defaults. */
    public static String w0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** Kotlin's take(n): the first n items (all of them when there are fewer). */
    public static java.util.List K0(int n, Iterable items) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** first intersect second: the elements of first also in second, in first's order. */
    public static java.util.LinkedHashSet t0(Iterable first, Iterable second) {
        return new java.util.LinkedHashSet(kotlin.collections.CollectionsKt.intersect(first, second));
    }

    /** Kotlin's Collection.plus(element): a new list with [element] after [items]. */
    public static java.util.List B0(java.util.Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }
}
