package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets.UTF_8. */
public final class Encodings {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;
}
