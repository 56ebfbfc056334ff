/*
 * Holds the UTF-8 charset for turning text into bytes and back.
 */
package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets.UTF_8. */
public final class ka0 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
