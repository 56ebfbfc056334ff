/*
 * When its recomposition scope restarts, the composer hands this object a Composer and an Integer;
 * it ignores the integer and calls the String overload of ControlsKt's PlainTextField with every
 * argument captured at the first call, so the restarted call sees the same inputs.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.bralafen.android.design.ControlsKt;

/** The restart block of PlainTextField of a String value: calls it again with the arguments it captured and the composer it is given. */
public final class PlainTextFieldUpdater implements ComposableFunction2 {
    public final String value;
    public final SingleArgFunction onValueChange;
    public final Modifier modifier;
    public final String placeholder;
    public final boolean singleLine;
    public final TextStyle textStyle;
    public final int minLines;
    public final int maxLines;
    public final int imeAction;
    public final boolean enabled;
    /**
     * fieldConfig holds the field's KeyboardOptions and fieldStyle its KeyboardActions.
     */
    public final KeyboardOptions fieldConfig;
    public final KeyboardActions fieldStyle;
    /**
     * changed and changed1 are the caller's per-parameter change flags and defaults its mask of
     * omitted arguments, all kept for the restart.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PlainTextFieldUpdater(String value, SingleArgFunction onValueChange, Modifier modifier, String placeholder, boolean singleLine, TextStyle textStyle, int minLines, int maxLines, int imeAction, boolean enabled, KeyboardOptions fieldConfig, KeyboardActions fieldStyle, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.imeAction = imeAction;
        this.enabled = enabled;
        this.fieldConfig = fieldConfig;
        this.fieldStyle = fieldStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on changed before BorderSpec.updateChangedFlags, which in
        // Compose's flag scheme marks the call as forced; changed1 goes through without it because
        // that bit lives only in the first word.
        ControlsKt.PlainTextField_J5mU35w(this.value, this.onValueChange, this.modifier, this.placeholder, this.singleLine, this.textStyle, this.minLines, this.maxLines, this.imeAction, this.enabled, this.fieldConfig, this.fieldStyle, composer, BorderSpec.updateChangedFlags(this.changed | 1), BorderSpec.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
