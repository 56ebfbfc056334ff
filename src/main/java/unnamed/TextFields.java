package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

/** Compose's BasicTextField over a String under this holder's name. */
public final class TextFields {
    /**
     * The boolean after the modifier is readOnly (R8 left out enabled, always its default); a
     * read-only field is handed on as a disabled one.
     */
    public static void basicTextField(String value, SingleArgFunction onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Brush cursorBrush, ComposableLambda decorationBox,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextFieldComposables.BasicTextField(value, onValueChange, modifier, !readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines > 0 ? maxLines : singleLine ? 1 : Integer.MAX_VALUE, minLines > 0 ? minLines : 1, visualTransformation,
                onTextLayout, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }

    private TextFields() {
    }
}
