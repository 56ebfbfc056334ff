package unnamed;

/**
 * The selection state of a text field (Compose's TextFieldSelectionManager): whether the field is
 * editable, its text, its selection (in the original text's offsets) and the mapping to the shown
 * text, and the state of its text classification menu items.
 */
public final class TextLayoutDelegate {
    public boolean editable = true;
    public AnnotatedText annotatedText;
    public PackedRange selection;
    public androidx.compose.ui.text.input.OffsetMapping offsetMapping = androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity();
    public TextClassificationState menuState;

    public boolean isEditable() {
        return editable;
    }

    public AnnotatedText getAnnotatedText() {
        return annotatedText;
    }

    /** Where the handle being dragged is (a packed offset), or null when nothing is dragged. */
    public Offset2 dragStart;
    /** The text as shown (after the visual transformation). */
    public Source text;
    /** Which handle is dragged (a HandleAnchor), or null. */
    public final androidx.compose.runtime.MutableState draggingHandle = ComposeHelpers.createMutableState(null);
    /** The field's value: its text and selection (in the original text's offsets). */
    public EditorValue value = new EditorValue("", 0L);
    /** The field's layout state, or null before it is laid out. */
    public LegacyFieldState layoutState;

    public Offset2 getDragStart() {
        return dragStart;
    }

    public Source getText() {
        return text;
    }

    public EditorValue getState() {
        return value;
    }
}
