package unnamed;

/** Kotlin's take/drop on a string: its head of n characters and the rest after the first three. */
public final class TextParts {
    public static String head(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String tail(String text) {
        return kotlin.text.StringsKt.drop(text, 3);
    }
}
