package unnamed;

import java.util.List;

/**
 * Item placement animations of a lazy list (Compose's LazyLayoutItemAnimator). The items here run
 * no appearance or placement animation, so after each measure no item needs extra room: the
 * minimum size stays 0 (no size).
 */
public final class ItemAnimator {
    private long minSize;

    public void onMeasured(int consumedScroll, int layoutWidth, int layoutHeight, List positionedItems, KeyIndexMap keyIndexMap,
            MeasuredItemProvider itemProvider, boolean isLookingAhead, boolean hasLookaheadOccurred, int firstItemOffset,
            int mainAxisUsed, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.ui.graphics.GraphicsContext graphicsContext) {
        minSize = 0L;
    }

    public long getMinSize() {
        return minSize;
    }
}
