package unnamed;

/** Kotlin's String.replace(oldValue, newValue) (every occurrence, case kept). */
public final class TextReplace {
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    private TextReplace() {
    }
}
