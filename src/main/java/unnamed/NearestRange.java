package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The indexes near the first visible item (Compose's LazyLayoutNearestRangeState), in buckets of 30
 * with 100 before and after: the last index the range was built for and the range in snapshot state.
 */
public final class NearestRange {
    public int lastIndex;
    public final MutableState rangeState;

    public NearestRange(int index) {
        this.lastIndex = index;
        int start = index / 30 * 30;
        this.rangeState = ComposeHelpers.createMutableState(kotlin.ranges.RangesKt.until(Math.max(start - 100, 0), start + 130));
    }
}
