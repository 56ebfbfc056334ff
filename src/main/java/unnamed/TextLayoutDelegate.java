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
}
