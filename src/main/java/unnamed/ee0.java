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
}
