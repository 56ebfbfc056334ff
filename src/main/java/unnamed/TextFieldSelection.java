package unnamed;

/**
 * The selection state of a state-based text field (Compose's TextFieldSelectionState): its input,
 * whether it can be edited, and the state of its text classification menu items.
 */
public final class TextFieldSelection {
    public final LayoutInput input;
    public boolean editable = true;
    public boolean readOnly;
    public TextClassificationState menuState;

    public TextFieldSelection(LayoutInput input) {
        this.input = input;
    }

    public boolean canEdit() {
        return editable && !readOnly;
    }
}
