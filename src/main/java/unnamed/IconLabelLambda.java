/*
 * Holds the arguments of an icon-and-label composable call and replays that call when invoked with
 * a composer, returning Unit.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import com.bralafen.android.PairingViewKt;

public final class IconLabelLambda implements TwoArgFunction {
    public final String symbol;
    public final String text;
    public final long color;
    public final Modifier modifier;
    public final TextStyle style;
    public final byte changed;
    public final byte defaults;

    public IconLabelLambda(String symbol, String text, long color, Modifier modifier, TextStyle style, int changed, int defaults) {
        this.symbol = symbol;
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.style = style;
        // Both flag sets are narrowed to byte, so values outside -128..127 wrap; for example, 300
        // is stored as 44.
        this.changed = (byte) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming changed value is unboxed but unused. Instead, the stored flags with bit 0
        // set go through NodeLookup.updateChangedFlags.
        PairingViewKt.IconLabel_T042LqI(this.symbol, this.text, this.color, this.modifier, this.style, composer, NodeLookup.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
