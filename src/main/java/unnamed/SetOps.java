package unnamed;

/** R8 merged holder: Kotlin's set functions (kotlin.collections). */
public final class SetOps {
    /** Iterable.union: the elements of both, in order, each once (a LinkedHashSet). */
    public static java.util.LinkedHashSet union(Iterable first, Iterable second) {
        return (java.util.LinkedHashSet) kotlin.collections.CollectionsKt.union(first, second);
    }

    public static java.util.Set plus(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static java.util.Set minus(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    /** The set followed by the given elements, in order (Kotlin's Set.plus(Iterable)). */
    public static java.util.LinkedHashSet plus(java.util.Set set, Iterable elements) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
