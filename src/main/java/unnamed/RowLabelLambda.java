/*
 * Captures the arguments for one PricesKt.RowLabel_T042LqI call and replays them each time this
 * composable lambda is invoked.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.PricesKt;

public final class RowLabelLambda implements ComposableFunction2 {
    public final byte style;
    public final String title;
    public final String subtitle;
    public final long timestamp;
    public final boolean active;
    public final Modifier tint;
    public final short count;

    public RowLabelLambda(String title, String subtitle, long timestamp, boolean active,
            Modifier modifier, int i, int style) {
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.active = active;
        this.tint = modifier;
        // count is narrowed to short and style to byte, so values outside those ranges wrap;
        // invoke widens them back to int.
        this.count = (short) i;
        this.style = (byte) style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer composer2 = (UiComposer) composer;
        PricesKt.RowLabel_T042LqI(
                this.title,
                this.subtitle,
                this.timestamp,
                this.active,
                this.tint,
                composer2,
                BorderSpec.updateChangedFlags(this.count | 1),
                this.style
        );
        return zl4.a;
    }
}
