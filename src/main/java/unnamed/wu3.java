/*
 * Forwards to SetsKt.minus, which returns a new set without the given elements.
 */
package unnamed;

/** Kotlin's SetsKt.minus. */
public class wu3 {
    public static java.util.Set h(java.util.Set set, Iterable elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }
}
