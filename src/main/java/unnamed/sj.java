/*
 * Converts arrays to Kotlin collections through ArraysKt.
 */
package unnamed;

/** Kotlin's ArraysKt. */
public class sj {
    public static <T> java.util.Set<T> z0(T[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    public static <T> java.util.List<T> y0(T[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    /**
     * A count past the array's length takes the whole array; a negative count throws
     * IllegalArgumentException.
     */
    public static java.util.List x0(int count, byte[] bytes) {
        return kotlin.collections.ArraysKt.take(bytes, count);
    }
}
