package unnamed;

/** Kotlin's String.replace(oldValue, newValue) (every occurrence, case kept). */
public final class TextReplace {
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    private TextReplace() {
    }

    /** The same replacement under another of its names. */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }
}
