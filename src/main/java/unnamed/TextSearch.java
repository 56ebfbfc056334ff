/*
 * Tests whether a character occurs in text, matching case exactly.
 */
package unnamed;

/** Kotlin's StringsKt.contains. */
public class TextSearch {
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }
}
