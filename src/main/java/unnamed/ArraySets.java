/*
 * Forwards to Kotlin's toSet, which drops duplicates and keeps the array's iteration order.
 */
package unnamed;

import java.util.Set;

/** Kotlin's ArraysKt.toSet. */
public final class ArraySets {
    public static <T> Set<T> toSet(T[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
