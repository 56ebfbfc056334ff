package unnamed;

/** BufferText under the name the composing-region command reads it by. */
public final class TextBuffer extends BufferText {
    public TextBuffer(String text) {
        super(text);
    }
}
