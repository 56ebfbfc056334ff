/*
 * Measures the items of a row one index at a time, turning slot content into placeables and
 * wrapping them with layout parameters in a RowItem. It relies on two caches: this object's own
 * per-index placeables, and the delegate's per-index measurables, which are filled by subcomposing
 * the slot content when absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RowMeasurer {
    public final MeasureScopeDelegate layoutContext;
    public final int lastIndex;
    public final int gap;
    public final Alignment2 alignment;
    public final int paddingStart;
    public final int paddingEnd;
    public final long lineId;
    public final ContentState style;
    public final Cache cache;
    public final Slots slots;
    public final MeasureScopeDelegate delegate;
    public final long constraint;

    public RowMeasurer(long constraints, Slots slots, MeasureScopeDelegate delegate, int lastIndex, int gap, Alignment2 alignment, int paddingStart, int paddingEnd, long lineId, ContentState style) {
        this.layoutContext = delegate;
        this.lastIndex = lastIndex;
        this.gap = gap;
        this.alignment = alignment;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.lineId = lineId;
        this.style = style;
        Cache empty = Caches.EMPTY;
        // A new per-instance cache, so placeables are never shared between RowMeasurer instances,
        // while the measurables cache lives on the delegate.
        this.cache = new Cache();
        this.slots = slots;
        this.delegate = delegate;
        this.constraint = mm0.b(0, lm0.h(constraints), 0, Integer.MAX_VALUE, 5);
    }

    public final RowItem measureChild(int index, long constraints) {
        Slots slots = this.slots;
        Object key = slots.getKey(index);
        Object contentType = slots.getContentType(index);
        Cache cache = this.cache;
        List list = (List) cache.get(index);
        // Placeables are cached per index, so constraints only affect the first measurement of an
        // index; later calls with other constraints return the stored placeables.
        if (list == null) {
            MeasureScopeDelegate delegate = this.delegate;
            Slots ownerSlots = delegate.ownerScope;
            Cache delegateCache = delegate.cache;
            List measurables = (List) delegateCache.get(index);
            // Subcomposition runs at most once per index for a given delegate cache; the slot key
            // comes from the owner's slots, not from this.slots.
            if (measurables == null) {
                Object slotKey = ownerSlots.getKey(index);
                Object slotType = ownerSlots.getContentType(index);
                ComposableFunction2 content = delegate.environment.getContent(index, slotKey, slotType);
                measurables = delegate.density.subcompose(content, slotKey);
                delegateCache.set(index, measurables);
            }
            int size = measurables.size();
            ArrayList placeables = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                placeables.add(((Measurer) measurables.get(i)).measureRange(constraints));
            }
            cache.set(index, placeables);
            list = placeables;
        }
        // Every item except the one at lastIndex - 1 gets the gap; with lastIndex 4 and gap 8,
        // indexes 0 to 2 get 8 and index 3 gets 0.
        int spacing = index != this.lastIndex - 1 ? this.gap : 0;
        Direction layoutDirection = this.layoutContext.density.getLayoutDirection();
        ItemPlacement placement = this.style.placement;
        return new RowItem(index, list, this.alignment, layoutDirection, this.paddingStart, this.paddingEnd, spacing, this.lineId, key, contentType, placement, constraints);
    }
}
