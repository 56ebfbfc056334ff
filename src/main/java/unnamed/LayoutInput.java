package unnamed;

/** A text field's input state (Compose's TransformedTextFieldState): the value it currently shows. */
public final class LayoutInput {
    private Value value;

    public LayoutInput(CharSequence text, long selection) {
        this.value = new Value(text, selection);
    }

    public Value currentValue() {
        return value;
    }

    public void setValue(CharSequence text, long selection) {
        this.value = new Value(text, selection);
    }

    /** The text and its selection (start high 32 bits, end low). */
    public static final class Value {
        public final CharSequence text;
        public final long selection;

        public Value(CharSequence text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }
}
