package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets.UTF_8. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    /** The same charset under the spelling WhatsNew reads. */
    public static final Charset UTF8 = UTF_8;
}
