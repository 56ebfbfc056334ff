/*
 * Pairs a measured layout with the values that the list state and layout info read after a measure
 * pass. The four MeasureResult methods forward to the wrapped measureResult, so width, height,
 * alignment lines and placement all come from it. The other fields are plain values, set once in
 * the constructor and never changed.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureResult;

import java.util.List;
import java.util.Map;

/**
 * A vertical lazy list's measure result (Compose's LazyListMeasureResult): the layout it places,
 * and what the state and layout info read from it.
 */
public final class ListMeasureResult implements MeasureResult {
    /**
     * The item that starts the visible window; it is kept together with its scroll offset on the
     * next line.
     */
    public final MeasuredItem firstVisibleItem;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final MeasureResult measureResult;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final ArrangementOffsetHelper density;
    /**
     * Constraints packed into a long, stored as given for later reads.
     */
    public final long childConstraints;
    public final int stickyItemsSize;
    /**
     * Stored by reference, so later changes to the passed list show through here.
     */
    public final List visibleItemsInfo;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final androidx.compose.foundation.gestures.Orientation orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    /**
     * Takes all eighteen values in field order and checks none of them, so a null measureResult
     * only shows up when a MeasureResult method is called.
     */
    public ListMeasureResult(MeasuredItem firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll,
            MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded, kotlinx.coroutines.CoroutineScope coroutineScope,
            ArrangementOffsetHelper density, long childConstraints, int stickyItemsSize, List visibleItemsInfo, int viewportStartOffset,
            int viewportEndOffset, int totalItemsCount, androidx.compose.foundation.gestures.Orientation orientation,
            int afterContentPadding, int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.stickyItemsSize = stickyItemsSize;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }

    /**
     * The size is the wrapped result's own and is not derived from the viewport offsets or the
     * items.
     */
    @Override
    public int getWidth() {
        return measureResult.getWidth();
    }

    @Override
    public int getHeight() {
        return measureResult.getHeight();
    }

    /**
     * The map is the wrapped result's, returned as is.
     */
    @Override
    public Map<AlignmentLine, Integer> getAlignmentLines() {
        return measureResult.getAlignmentLines();
    }

    /**
     * Placement is delegated, so the children are placed exactly as the wrapped result places
     * them.
     */
    @Override
    public void placeChildren() {
        measureResult.placeChildren();
    }
}
