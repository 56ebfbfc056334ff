/*
 * Holds Compose's Top and Start arrangements under several aliases. It also builds Column's
 * measure policy for Java callers, unwrapping the composer before the call.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Column measure policies and arrangements under this holder's names. */
public final class Arrangements {
    /**
     * Every vertical alias here, including b, points at this same instance.
     */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical TOP = top;
    public static final Arrangement.Vertical VERTICAL = top;
    public static final Arrangement.Vertical Default = top;
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = start;

    /**
     * Returns the policy Column measures and places children with for the given arrangement and
     * alignment, and changed passes straight through.
     */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, ComposerAdapter.unwrap(composer), changed);
    }

    private Arrangements() {
    }

    /** Arrangement.Top under another of its names. */
    public static final Arrangement.Vertical b = top;
}
