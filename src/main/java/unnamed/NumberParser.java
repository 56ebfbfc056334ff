package unnamed;

/** Kotlin's StringsKt under this holder's spellings. */
public final class NumberParser {
    public static String replace(String input, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(input, oldValue, newValue, false);
    }
}
