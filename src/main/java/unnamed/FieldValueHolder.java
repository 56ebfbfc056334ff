package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/** A text field's value and the callback told of each new one (SectionKey kind 13). */
public final class FieldValueHolder {
    public TextFieldValue value;
    public Callback onValueChange;

    public FieldValueHolder(TextFieldValue value, Callback onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public void update(TextFieldValue value) {
        this.value = value;
    }
}
