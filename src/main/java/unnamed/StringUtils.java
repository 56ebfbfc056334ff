package unnamed;

/**
 * Kotlin's StringsKt under this holder's spellings. indexOf with a trailing mask is the form with
 * defaults: bit 2 means startIndex is defaulted to 0, bit 4 that ignoreCase is false.
 */
public final class StringUtils {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    /** split(text, delimiters) with ignoreCase and limit left at their defaults (mask 6). */
    public static java.util.List split(CharSequence text, char[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** kotlin.text's replaceRange: the text with [startIndex, endIndex) replaced. */
    public static CharSequence replaceRange(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return kotlin.text.StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    public static boolean X(CharSequence text) {
        return isBlank(text);
    }

    // kotlin.text's take(n), the first n characters.
    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    // kotlin.text's split(vararg delimiters), no case folding and no limit.
    public static java.util.List split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    // kotlin.text's lines(), split at any line break.
    public static java.util.List lines(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    public static boolean containsChar(String text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** kotlin.text's padStart(length), padded with spaces. */
    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, ' ');
    }

    // The screens' spellings of Kotlin's text functions, handed on to the bodies above or to kotlin.text.

    public static Character firstOrNull(CharSequence text) {
        return kotlin.text.StringsKt.firstOrNull(text);
    }

    public static Character R(CharSequence text) {
        return firstOrNull(text);
    }

    public static String s0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String p0(String text, char delimiter) {
        return substringBefore(text, delimiter);
    }

    public static java.util.List k0(CharSequence text, char[] delimiters, int mask) {
        return split(text, delimiters, mask);
    }

    public static boolean M(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static String o0(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static java.util.List l0(CharSequence text, String[] delimiters) {
        return split(text, delimiters);
    }

    public static String x0(String text, char c) {
        return trimEnd(text, c);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** text.drop(n): text without its first n characters. */
    public static String drop(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }
}
