package unnamed;

/** Kotlin's StringsKt. */
public class h34 {
    /** split(text, delimiters) with ignoreCase and limit left at their defaults (mask 6). */
    public static java.util.List k0(CharSequence text, char[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** substringBefore(text, delimiter): the whole text when the delimiter is absent. */
    public static String p0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean X(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    // kotlin.text's take(n), the first n characters.
    public static String s0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** split(text, delimiters) with ignoreCase and limit at their defaults. */
    public static java.util.List l0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** trim(text): without leading and trailing whitespace. */
    public static CharSequence u0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** removeSuffix(text, suffix): the text without the suffix when it ends with it. */
    public static String g0(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    /** trimEnd(text, char): without trailing copies of the character. */
    public static String x0(String text, char trailing) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{trailing});
    }

    /** substringAfterLast(text, delimiter, missing): missing when the delimiter is absent. */
    public static String o0(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** indexOfAny(text, chars, startIndex, ignoreCase): the first index of any of the characters, or -1. */
    public static int W(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
