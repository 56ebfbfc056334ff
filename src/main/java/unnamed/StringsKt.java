/*
 * Static forwards to Kotlin's text functions: a blank check, a case-sensitive replace of every
 * occurrence, and case-insensitive equality.
 */
package unnamed;

/** Kotlin's StringsKt. */
public class StringsKt {
    /**
     * True for empty text or text made only of whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        // The false argument keeps matching case-sensitive.
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** equals(first, second, ignoreCase = true). */
    public static boolean sameName(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }
}
