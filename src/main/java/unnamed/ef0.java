/*
 * Hands a Column's vertical arrangement and horizontal alignment to Compose's columnMeasurePolicy,
 * unwrapping the composer first so that the library receives its own Composer type.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Column measure policies under this holder's names. */
public final class ef0 {
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        // The changed flags pass through to the library call unaltered.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    private ef0() {
    }
}
