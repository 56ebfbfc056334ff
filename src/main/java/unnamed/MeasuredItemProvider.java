/*
 * Turns list indices into measured items. The constructor derives child constraints from the
 * list's constraints. getAndMeasure then takes an index and asks itemProvider for its key and
 * content type. It fetches the content from measureScope.environment and resolves that content to
 * measurables through measureScope.density. Each measurable is measured, and the result is wrapped
 * in a MeasuredItem along with the layout settings this provider shares across items.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;

import java.util.ArrayList;
import java.util.List;

/**
 * Composes and measures a vertical lazy list's items (Compose's LazyListMeasuredItemProvider): each
 * item's content is subcomposed under its key, its measurables measured with the child constraints
 * (the list's width, unbounded height), and the result wrapped as a MeasuredItem.
 */
public final class MeasuredItemProvider {
    public final long childConstraints;
    public final ItemProviderSlots itemProvider;
    public final ArrangementOffsetHelper measureScope;
    public final int itemCount;
    public final int spacing;
    public final Alignment.Horizontal horizontalAlignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualItemOffset;
    public final PagingSource state;

    public MeasuredItemProvider(long constraints, ItemProviderSlots itemProvider, ArrangementOffsetHelper measureScope, int itemCount,
            int spacing, Alignment.Horizontal horizontalAlignment, int beforeContentPadding, int afterContentPadding,
            long visualItemOffset, PagingSource state) {
        // Only the incoming max width is kept, both minimums are zero and the height may reach
        // Integer.MAX_VALUE; for example, a max width of 1080 gives width 0..1080 and unbounded
        // height, so an item can be as tall as its content.
        this.childConstraints = Constraints2.pack(0, Constraints.maxWidth(constraints), 0, Integer.MAX_VALUE);
        this.itemProvider = itemProvider;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualItemOffset = visualItemOffset;
        this.state = state;
    }

    /** Composes (once per key) and measures the item at index. */
    public MeasuredItem getAndMeasure(int index, long constraints) {
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.getContentType(index);
        Object content = measureScope.environment.getContent(index, key);
        // The content must be a ComposableFunction2, or the cast throws ClassCastException; it is
        // resolved under the item's key.
        List measurables = measureScope.density.resolveList((ComposableFunction2) content, key);
        List placeables = new ArrayList(measurables.size());
        for (Object measurable : measurables) {
            // Each measurable gets the constraints argument of this call rather than the stored
            // childConstraints, and the placeables keep the measurables' order, which MeasuredItem
            // stacks top to bottom.
            placeables.add(new MeasureBridgeChild((Measurable) measurable).measure(constraints));
        }
        // Every item shares this provider's spacing, padding, alignment and visual offset; only
        // the index, key, content type and placeables differ from item to item.
        return new MeasuredItem(index, placeables, horizontalAlignment, measureScope.getLayoutDirection(), beforeContentPadding,
                afterContentPadding, spacing, visualItemOffset, key, contentType, constraints);
    }
}
