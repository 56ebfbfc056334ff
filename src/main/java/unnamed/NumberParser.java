/*
 * Forwards to Kotlin's string helpers for case-sensitive replace, number parsing that returns null
 * on failure, contains and startsWith, and adds one-letter aliases for startsWith and replace.
 */
package unnamed;

/** Kotlin's StringsKt under this holder's spellings. */
public final class NumberParser {
    public static String replace(String input, String oldValue, String newValue) {
        // ignoreCase is fixed to false, so replace("aAa", "a", "b") gives "bAb".
        return kotlin.text.StringsKt.replace(input, oldValue, newValue, false);
    }

    public static Double toDoubleOrNull(String text) {
        // Gives null instead of throwing when the text isn't a number: "12x" gives null.
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        return o34.H(text, oldValue, newValue);
    }

    public static Long toLongOrNull(String text) {
        // Same null result for bad text; "99" gives 99L.
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean J(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    /** replace under another of its names. */
    public static String H(String input, String oldValue, String newValue) {
        return replace(input, oldValue, newValue);
    }
}
