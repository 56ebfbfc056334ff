package unnamed;

/** Kotlin's ArraysKt. */
public class sj {
    public static java.util.Set z0(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    public static java.util.List y0(Object[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }
}
