package unnamed;

/** Kotlin's StringsKt.toDoubleOrNull. */
public class StringNumbers {
    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
