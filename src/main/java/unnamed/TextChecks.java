/*
 * Forwards to Kotlin's startsWith; ignoreCase chooses case-insensitive prefix matching.
 */
package unnamed;

/** Kotlin's StringsKt.startsWith. */
public class TextChecks {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
