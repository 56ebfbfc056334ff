package unnamed;

/** The editable characters of an editing buffer (Compose's PartialGapBuffer, kept in a StringBuilder). */
public class BufferText {
    protected final StringBuilder chars;

    public BufferText(String text) {
        this.chars = new StringBuilder(text);
    }

    public final int length() {
        return this.chars.length();
    }

    public final char charAt(int index) {
        return this.chars.charAt(index);
    }

    /** Replaces the characters from [start] to [end] with [text]. */
    public final void replace(int start, int end, String text) {
        this.chars.replace(start, end, text);
    }

    @Override
    public final String toString() {
        return this.chars.toString();
    }
}
