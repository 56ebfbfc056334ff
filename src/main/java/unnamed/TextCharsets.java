/*
 * Three names for Kotlin's UTF-8 charset; each field holds the same Charset object.
 */
package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets.UTF_8. */
public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;

    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
