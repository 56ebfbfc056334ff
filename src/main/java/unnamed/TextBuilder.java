package unnamed;

import java.util.List;

/**
 * A text field's editing buffer in the copied Compose text input (Compose's EditingBuffer): the
 * text, the packed selection, the composing range (null when nothing is composing), and the edits
 * the IME commands make: replacing a range, adding spans over a range, setting the selection.
 */
public abstract class TextBuilder {
    public CharSequence buffer;
    public long selection;
    public PackedRange composition;
    public boolean flag;

    public abstract void replace(int start, int end, String text);

    public abstract void addSpans(List spans, int start, int end);

    public abstract void setSelection(long selection);

    /** Sets the composing range; null ends composing and keeps the text (SwitchLambda2 kind 4, the IME's finish-composing edit). */
    public void update(PackedRange composition) {
        this.composition = composition;
    }
}
