/*
 * Forwards to Kotlin's replace, which swaps every occurrence of oldValue in text for newValue.
 */
package unnamed;

/** Kotlin's String.replace (case-sensitive). */
public final class StringsExt {
    public static String replace(String text, String oldValue, String newValue) {
        // false selects case-sensitive matching.
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
