/*
 * Wraps one of two where-path composables as a two-argument function. Kind 0 calls
 * wherePathDefault and any other kind calls wherePath. Each gets the selected flag as 1 or 0, the
 * composer, the modifier and the line.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.WorkThreadViewKt;
import com.bralafen.android.core.WhereLine;

public final class WhereLineRowLambda implements ComposableFunction2 {
    public final byte kind;
    public final WhereLine whereLine;
    public final Modifier owner;
    public final boolean isSelected;

    public WhereLineRowLambda(WhereLine whereLine, Modifier modifier, int i, byte b) {
        this.kind = b;
        this.whereLine = whereLine;
        this.owner = modifier;
        // Any nonzero int counts as selected.
        this.isSelected = i != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int selected = this.isSelected ? 1 : 0;
        Modifier modifier = this.owner;
        WhereLine line = this.whereLine;
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        switch (kind) {
            case 0: {
                WorkThreadViewKt.wherePathDefault(selected, composer, modifier, line);
                return unit;
            }
            default: {
                WorkThreadViewKt.wherePath(selected, composer, modifier, line);
                return unit;
            }
        }
    }
}
