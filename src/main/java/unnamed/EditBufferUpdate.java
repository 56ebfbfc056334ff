package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;

/**
 * An update of the composer's field (its TextFieldState, the edit buffer) with one value; kind says
 * which. Kind 0 applies a dictation's change (a function from the field's text to the new text) and
 * puts the cursor at the end. Unwritten kinds throw.
 */
public final class EditBufferUpdate implements SingleArgFunction {
    public final TextFieldState buffer;
    public final byte kind;

    public EditBufferUpdate(TextFieldState buffer, byte kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            String text = (String) ComposerAdapter.invoke(value, this.buffer.getText().toString());
            TextFieldStateKt.setTextAndPlaceCursorAtEnd(this.buffer, text);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("EditBufferUpdate kind " + this.kind);
    }
}
