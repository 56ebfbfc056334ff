package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Comparator;
import java.util.List;

/**
 * One measured item of a vertical lazy list (Compose's LazyListMeasuredItem): its placeables
 * stacked top to bottom, its size on both axes, and once positioned, where each placeable goes.
 */
public final class MeasuredItem {
    /** Orders items by index (the visible items info is sorted with it). */
    public static final Comparator INDEX_COMPARATOR = (a, b) -> Integer.compare(((MeasuredItem) a).index, ((MeasuredItem) b).index);

    public final int index;
    public final List placeables;
    public final Alignment.Horizontal horizontalAlignment;
    public final LayoutDirection layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final long visualOffset;
    public final Object key;
    public final Object contentType;
    public final long constraints;
    public final int mainAxisSize;
    public final int crossAxisSize;
    private final int sizeWithSpacings;
    private final int[] placeableOffsets;
    public int offset;
    public int mainAxisLayoutSize = Integer.MIN_VALUE;
    public int minMainAxisOffset;
    public int maxMainAxisOffset;
    public boolean nonScrollableItem;

    public MeasuredItem(int index, List placeables, Alignment.Horizontal horizontalAlignment, LayoutDirection layoutDirection,
            int beforeContentPadding, int afterContentPadding, int spacing, long visualOffset, Object key, Object contentType,
            long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.horizontalAlignment = horizontalAlignment;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.visualOffset = visualOffset;
        this.key = key;
        this.contentType = contentType;
        this.constraints = constraints;
        int mainAxis = 0;
        int crossAxis = 0;
        for (Object child : placeables) {
            Placeable placeable = ((MeasuredChild) child).placeable;
            mainAxis += placeable.getHeight();
            crossAxis = Math.max(crossAxis, placeable.getWidth());
        }
        this.mainAxisSize = mainAxis;
        this.crossAxisSize = crossAxis;
        this.sizeWithSpacings = Math.max(0, mainAxis + spacing);
        this.placeableOffsets = new int[placeables.size() * 2];
    }

    public int getSizeWithSpacings() {
        return sizeWithSpacings;
    }

    /** Puts the item at offset on the main axis of a layout of the given size. */
    public void position(int offset, int layoutWidth, int layoutHeight) {
        this.offset = offset;
        this.mainAxisLayoutSize = layoutHeight;
        int mainAxisOffset = offset;
        for (int i = 0; i < placeables.size(); i++) {
            Placeable placeable = ((MeasuredChild) placeables.get(i)).placeable;
            placeableOffsets[i * 2] = horizontalAlignment.align(placeable.getWidth(), layoutWidth, layoutDirection);
            placeableOffsets[i * 2 + 1] = mainAxisOffset;
            mainAxisOffset += placeable.getHeight();
        }
        this.minMainAxisOffset = -beforeContentPadding;
        this.maxMainAxisOffset = layoutHeight + afterContentPadding;
    }

    /** The packed offset (x in the high 32 bits, y in the low) of placeable i. */
    public long getOffset(int i) {
        return (long) placeableOffsets[i * 2] << 32 | placeableOffsets[i * 2 + 1] & 0xffffffffL;
    }

    /** Places the item's placeables at their offsets, moved by the visual offset. */
    public void place(Placeable.PlacementScope scope, boolean isLookingAhead) {
        if (mainAxisLayoutSize == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("position() should be called first");
        }
        for (int i = 0; i < placeables.size(); i++) {
            Placeable placeable = ((MeasuredChild) placeables.get(i)).placeable;
            long at = getOffset(i);
            int x = (int) (at >> 32) + (int) (visualOffset >> 32);
            int y = (int) at + (int) visualOffset;
            scope.placeRelative(placeable, x, y, 0.0F);
        }
    }

    /** The item's size on the main axis (height). */
    public int mainAxisExtent() {
        return mainAxisSize;
    }
}
