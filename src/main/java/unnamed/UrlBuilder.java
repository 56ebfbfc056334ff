package unnamed;

/** okhttp3.HttpUrl.Builder: parses a URL, relative to base when one is given. */
public final class UrlBuilder {
    private okhttp3.HttpUrl parsed;

    /** Throws IllegalArgumentException when input is not a URL. */
    public UrlBuilder parse(okhttp3.HttpUrl base, String input) {
        okhttp3.HttpUrl url = base == null ? okhttp3.HttpUrl.get(input) : base.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.parsed = url;
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(this.parsed);
    }
}
