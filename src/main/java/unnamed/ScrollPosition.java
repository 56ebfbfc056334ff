package unnamed;

/**
 * A lazy list's scroll position (Compose's LazyListScrollPosition): the first visible index in
 * snapshot state, the key the item there had at the last measure (to follow it when items move) and
 * the range of indexes near it.
 */
public final class ScrollPosition {
    public final IntState indexState;
    public final IntState scrollOffsetState;
    public final NearestRange nearestRangeState;
    public Object lastKnownKey;

    public ScrollPosition(int index, int scrollOffset) {
        this.indexState = new IntState(index);
        this.scrollOffsetState = new IntState(scrollOffset);
        this.nearestRangeState = new NearestRange(index);
    }
}
