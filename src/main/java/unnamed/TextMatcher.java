/*
 * An interface for testing a glyph entry against text between two indexes, with getValue exposing
 * an associated value.
 */
package unnamed;

public interface TextMatcher {
    public Object getValue();

    public boolean matchAt(CharSequence text, int startIndex, int endIndex, GlyphEntry glyph);
}
