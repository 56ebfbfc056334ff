/*
 * Stateless forwarders to Compose foundation's paragraph-boundary helpers.
 */
package unnamed;

/** Compose's paragraph boundaries in a string (foundation's findParagraphStart/End). */
public final class ParagraphBounds {
    private ParagraphBounds() {
    }

    /**
     * Index where the paragraph containing offset starts.
     */
    public static int findStart(CharSequence text, int offset) {
        return androidx.compose.foundation.text.StringHelpersKt.findParagraphStart(text, offset);
    }

    /**
     * Index where that same paragraph ends.
     */
    public static int findEnd(CharSequence text, int offset) {
        return androidx.compose.foundation.text.StringHelpersKt.findParagraphEnd(text, offset);
    }
}
