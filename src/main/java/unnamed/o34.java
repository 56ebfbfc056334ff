/*
 * Static forwards to Kotlin's StringsKt for parsing, prefix tests, replacement and content
 * comparison.
 */
package unnamed;

/** Kotlin's StringsKt. */
public class o34 {
    /**
     * Gives null instead of throwing for text that is not an int, such as "12a" or a number past
     * Int.MAX_VALUE.
     */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /**
     * An empty prefix matches any text.
     */
    public static boolean J(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.replace(text, old, new) (case-sensitive). */
    public static String H(String text, String oldValue, String newValue) {
        // Replaces every occurrence, so H("a-b-c", "-", "+") gives "a+b+c".
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** contentEquals(text, other): the same characters (null equals null). */
    public static boolean B(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contentEquals(text, other);
    }
}
