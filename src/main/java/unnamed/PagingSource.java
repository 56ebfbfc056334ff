package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A vertical lazy list's state (Compose's LazyListState): the scroll position, the scroll still to
 * be consumed by the next measure, pinned items and beyond-bounds ranges, the item animator, and
 * the last measure result, which sets the position.
 */
public final class PagingSource {
    public final ScrollPosition scrollPosition;
    public final MutableState measurementInvalidator = ComposeHelpers.createMutableState(kotlin.Unit.INSTANCE);
    public final MutableState placementInvalidator = ComposeHelpers.createMutableState(kotlin.Unit.INSTANCE);
    public final PinnedItemList pinnedItems = new PinnedItemList();
    public final BeyondBoundsInfo beyondBoundsInfo = new BeyondBoundsInfo();
    public final AnimationHolder scrollDeltaHolder = new AnimationHolder();
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public boolean hasLookaheadOccurred;
    public boolean skipItemAnimation;
    public float scrollToBeConsumed;
    public final MutableState layoutInfoState;

    public PagingSource(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.scrollPosition = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.layoutInfoState = ComposeHelpers.createMutableState(null);
    }

    public int getFirstVisibleIndex() {
        return scrollPosition.indexState.getIntValue();
    }

    public int getFirstVisibleOffset() {
        return scrollPosition.scrollOffsetState.getIntValue();
    }

    /** Takes a measure's result: the new first visible item and offset, the scroll it consumed, and the layout info. */
    public void applyMeasureResult(ListMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            hasLookaheadOccurred = true;
            return;
        }
        scrollToBeConsumed -= result.consumedScroll;
        MeasuredItem first = result.firstVisibleItem;
        scrollPosition.lastKnownKey = first != null ? first.key : null;
        int index = first != null ? first.index : 0;
        if (index != scrollPosition.indexState.getIntValue()) {
            scrollPosition.indexState.setIntValue(index);
        }
        scrollPosition.scrollOffsetState.setIntValue(result.firstVisibleItemScrollOffset);
        layoutInfoState.setValue(result);
    }
}
