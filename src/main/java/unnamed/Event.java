package unnamed;

/**
 * The buffer the IME edit commands change (Compose's EditingBuffer): the text, the selection
 * (selectionStart..selectionEnd) and the composition (-1 when there is none).
 */
public final class Event {
    public final TextBuffer text;
    /** [text] under the name the selection command reads it by. */
    public final TextBuffer source;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public Event(Source text, long selection) {
        this.text = new TextBuffer(text.text);
        this.source = this.text;
        this.selectionStart = Math.min((int) (selection >> 32), (int) selection);
        this.selectionEnd = Math.max((int) (selection >> 32), (int) selection);
    }

    /** Sets the selection to start..end. */
    public void select(int start, int end) {
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    /** Marks start..end as the composing region. */
    public void setComposingRegion(int start, int end) {
        this.compositionStart = start;
        this.compositionEnd = end;
    }

    /**
     * Deletes start..end (either order). The selection and the composition keep their characters:
     * ends after the deleted range move back by its length, ends inside it move to its start; an
     * emptied composition is removed.
     */
    public void delete(int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        this.text.replace(from, to, "");
        this.selectionStart = shift(this.selectionStart, from, to);
        this.selectionEnd = shift(this.selectionEnd, from, to);
        if (this.compositionStart != -1) {
            this.compositionStart = shift(this.compositionStart, from, to);
            this.compositionEnd = shift(this.compositionEnd, from, to);
            if (this.compositionStart == this.compositionEnd) {
                this.compositionStart = -1;
                this.compositionEnd = -1;
            }
        }
    }

    private static int shift(int offset, int from, int to) {
        if (offset <= from) {
            return offset;
        }
        return offset >= to ? offset - (to - from) : from;
    }
}
