/*
 * Two static helpers: a Kotlin prefix test, and a helper that appends a value and a suffix to a
 * builder and returns the builder's full text.
 */
package unnamed;

/** Kotlin's StringsKt and R8's string-building outline. */
public class StringUtil {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
