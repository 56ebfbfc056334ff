package unnamed;

/** Kotlin's StringsKt number parsing. */
public final class n34 {
    /** toDoubleOrNull: null when the text is not a number. */
    public static Double A(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
