/*
 * Gives three names to one Row measure policy builder. rowMeasurePolicy and rowPolicy unwrap the
 * composer through ComposerAdapter and call RowKt.rowMeasurePolicy. measurePolicy forwards to
 * rowMeasurePolicy, so all three return the same policy for the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Row measure policies under this holder's names. */
public final class RowLayouts {
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    private RowLayouts() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        // Goes through rowMeasurePolicy, so the composer is unwrapped there, and any change to
        // that method reaches this name too.
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
