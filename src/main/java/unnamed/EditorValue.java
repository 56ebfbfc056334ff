package unnamed;

/**
 * A text field's visible text and selection at one moment (Compose's TextFieldCharSequence):
 * [selection] packs its start in the high 32 bits and its end in the low 32 bits.
 */
public final class EditorValue {
    public final CharSequence text;
    public final long selection;

    public EditorValue(CharSequence text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
