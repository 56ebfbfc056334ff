/*
 * Restarts the TextFieldValue overload of PlainTextField: it captures fewer arguments, with no max
 * lines, IME action, enabled flag, second change word or defaults mask, and on restart calls that
 * overload again with them.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.bralafen.android.design.ControlsKt;

/** The restart block of PlainTextField of an annotated value: calls it again with the arguments it captured and the composer it is given. */
public final class PlainTextFieldUpdater2 implements ComposableFunction2 {
    public final TextFieldValue value;
    public final SingleArgFunction onValueChange;
    public final Modifier modifier;
    public final String placeholder;
    public final boolean singleLine;
    public final TextStyle textStyle;
    public final int minLines;
    /**
     * fieldConfig carries the field's KeyboardOptions and fieldStyle its KeyboardActions.
     */
    public final KeyboardOptions fieldConfig;
    public final KeyboardActions fieldStyle;
    public final int changed;

    public PlainTextFieldUpdater2(TextFieldValue value, SingleArgFunction onValueChange, Modifier modifier, String placeholder, boolean singleLine, TextStyle textStyle, int minLines, KeyboardOptions fieldConfig, KeyboardActions fieldStyle, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.fieldConfig = fieldConfig;
        this.fieldStyle = fieldStyle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The Integer the composer passes is only cast, then dropped; the captured flags are
        // reused instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit on the captured flags so the restarted call is treated as forced
        // rather than skippable.
        ControlsKt.PlainTextField_OcZ041E(this.value, this.onValueChange, this.modifier, this.placeholder, this.singleLine, this.textStyle, this.minLines, this.fieldConfig, this.fieldStyle, composer, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
