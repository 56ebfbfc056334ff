/*
 * Wraps an okhttp3.HttpUrl and computes its string form once, at construction, for toString.
 */
package unnamed;

/** okhttp3.HttpUrl: url is its canonical text. */
public final class ParsedUrl {
    public final okhttp3.HttpUrl httpUrl;
    public final String url;

    public ParsedUrl(okhttp3.HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.url = httpUrl.toString();
    }

    @Override
    public String toString() {
        return this.url;
    }
}
