/*
 * Captures every argument of PlainInput at construction and replays them when invoked, using the
 * composer passed in and the stored changed bits with bit 0 set before normalizeFlags.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import com.bralafen.android.MarketFieldsKt;

public final class PlainInputLambda implements ComposableFunction2 {
    public final String value;
    public final SingleArgFunction onValueChange;
    public final String hint;
    /**
     * Despite the names, textStyle holds a Modifier and keyboardOptions a TextStyle; they are
     * passed to PlainInput by position.
     */
    public final Modifier textStyle;
    public final boolean singleLine;
    public final TextStyle keyboardOptions;
    public final byte maxLines;
    public final byte minLines;
    public final boolean readOnly;
    public final String title;
    public final int changedBits;
    public final short flags;

    public PlainInputLambda(String value, SingleArgFunction onValueChange, String hint, Modifier textStyle, boolean singleLine, TextStyle keyboardOptions, int maxLines, int minLines, boolean readOnly, String title, int changedBits, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        // Narrowing to byte keeps the low 8 bits, so 200 is stored as -56; values from -128 to 127
        // pass through unchanged.
        this.maxLines = (byte) maxLines;
        this.minLines = (byte) minLines;
        this.readOnly = readOnly;
        this.title = title;
        this.changedBits = changedBits;
        // Only the low 16 bits of flags are kept.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        qm1 composer = (qm1) composerArg;
        ((Number) changedArg).intValue();
        MarketFieldsKt.PlainInput(this.value, this.onValueChange, this.hint, this.textStyle, this.singleLine, this.keyboardOptions, this.maxLines, this.minLines, this.readOnly, this.title, composer, BorderSpec.normalizeFlags(this.changedBits | 1), this.flags);
        return zl4.a;
    }
}
