package unnamed;

/** Compose's character (grapheme and emoji) breaks in a string; -1 when there is none. */
public final class CharBreaks {
    private CharBreaks() {
    }

    public static int preceding(int offset, String text) {
        return androidx.compose.foundation.text.StringHelpers_androidKt.findPrecedingBreak(text, offset);
    }

    public static int following(int offset, String text) {
        return androidx.compose.foundation.text.StringHelpers_androidKt.findFollowingBreak(text, offset);
    }
}
