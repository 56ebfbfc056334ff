/*
 * Looks up the SJIS and GB2312 charsets once at class load, keeping null for any the runtime lacks
 * instead of failing initialization, and records whether the platform default charset is one of
 * the Japanese multibyte ones.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetHolder {
    public static final Charset defaultCharset = Charset.defaultCharset();
    public static final Charset gb2312Charset;
    public static final boolean isDefaultMultibyte;
    public static final Charset sjisCharset;

    static {
        Charset charset;
        Charset charset2;
        Charset charset3 = null;
        try {
            charset = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
            charset = null;
        }
        sjisCharset = charset;
        try {
            charset2 = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
            charset2 = null;
        }
        gb2312Charset = charset2;
        try {
            charset3 = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
        }
        // EUC_JP counts only toward this flag; GB2312 is looked up but never compared with the
        // default.
        isDefaultMultibyte = (charset != null && charset.equals(defaultCharset)) || (charset3 != null && charset3.equals(defaultCharset));
    }
}
