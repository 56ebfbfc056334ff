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
}
