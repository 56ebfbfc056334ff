/*
 * Wraps Compose's columnMeasurePolicy and rowMeasurePolicy as static helpers that take the
 * adapter's Composer and unwrap it with ComposerAdapter.unwrap before each call. Eight of the
 * methods are identical column wrappers under different names. rowMeasurePolicy is the only row
 * variant. box builds a horizontal alignment from a BiasAlignment and then makes a column policy
 * from it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Column and Row measure policies under this holder's names. */
public final class CardsKt {
    /**
     * Like every column wrapper here, this passes the arrangement, alignment and changed straight
     * through and only unwraps the composer. The bit layout of changed must therefore match what
     * columnMeasurePolicy expects.
     */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy column(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy layoutFor(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy rememberElevation(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    public static MeasurePolicy rememberMeasure(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    /**
     * The only row variant: its arrangement is horizontal and its alignment vertical, the reverse
     * of the column wrappers, so mixing them up in a call does not compile.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    /**
     * Private, so the holder is never instantiated; all its members are static.
     */
    private CardsKt() {
    }

    /**
     * A Column's measure policy given the content's box alignment: its horizontal part (a bias
     * alignment's horizontal bias) places the children across.
     */
    public static MeasurePolicy box(Arrangement.Vertical verticalArrangement, Alignment alignment, Composer composer, int changed) {
        // The cast requires alignment to be a BiasAlignment; any other Alignment throws
        // ClassCastException. Only the horizontal bias is kept, because the column places children
        // vertically through verticalArrangement. For example, Alignment.Center has biases (0, 0),
        // which gives horizontal bias 0 and centres the children across.
        Alignment.Horizontal horizontal = new androidx.compose.ui.BiasAlignment.Horizontal(((androidx.compose.ui.BiasAlignment) alignment).getHorizontalBias());
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontal, ComposerAdapter.unwrap(composer), changed);
    }
}
