/*
 * Static forwarders that return Compose's Row and Column measure policies. Six differently named
 * methods (a, create, rememberPainter, row, rowMeasurePolicy, rowPolicy) make the same call to
 * RowKt.rowMeasurePolicy, and columnPolicy calls ColumnKt.columnMeasurePolicy. Each method passes
 * its composer through ComposerAdapter.unwrap before handing it on. Arrangement, alignment and the
 * changed bitmask reach Compose unaltered, so any of the row names can be called interchangeably
 * and yields the same policy for the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Column and Row measure policies under this holder's names. */
public final class PainterFactory {
    /**
     * The changed argument is Compose's parameter-change bitmask for the caller's arguments; it is
     * passed through as it arrives.
     */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    /**
     * The only column variant, so its axes are swapped: vertical arrangement with horizontal
     * alignment.
     */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy create(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy rememberPainter(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy row(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    /**
     * Private, so the holder is used only through its static methods.
     */
    private PainterFactory() {
    }
}
