package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's plain arrangements under the names the design's Java reads them by. */
public final class ArrangeSpec {
    /** Arrangement.Top: children from the top, no space between. */
    public static final Arrangement.Vertical TopArrangement = Arrangement.INSTANCE.getTop();

    /** Arrangement.Start: children from the start, no space between. */
    public static final Arrangement.Horizontal Plain = Arrangement.INSTANCE.getStart();

    private ArrangeSpec() {
    }
}
