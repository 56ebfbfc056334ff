package unnamed;

/** Kotlin's Charsets.UTF_8 under this holder's name. */
public final class TextEncoding {
    public static final java.nio.charset.Charset CHARSET = kotlin.text.Charsets.UTF_8;

    private TextEncoding() {
    }
}
