package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;

/**
 * An action on the composer's field (its TextFieldState, the edit buffer); kind says which. Kind 0
 * reads the field's text (the dictation button's start, SettingsLanguageLambda kind 4). Unwritten
 * kinds throw.
 */
public final class EditBufferAction implements ThunkAction {
    public final TextFieldState buffer;
    public final byte kind;

    public EditBufferAction(TextFieldState buffer, byte kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.buffer.getText().toString();
        }
        throw new IllegalStateException("EditBufferAction kind " + this.kind);
    }
}
