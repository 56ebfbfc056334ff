package unnamed;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

import java.util.Iterator;

/**
 * The copied lazy layout's slot reuse (Compose's LazyLayoutItemReusePolicy; ComposeContent kind 0):
 * up to seven disposed item slots are kept for reuse, and any kept slot can take any item. The
 * copied item content factory (ResourceHolder) keeps no content types, so all items share one type,
 * as in a lazy list whose items give none.
 */
public final class ItemReusePolicy implements SubcomposeSlotReusePolicy {
    private static final int MAX_ITEMS_TO_RETAIN = 7;
    public final ResourceHolder factory;

    public ItemReusePolicy(ResourceHolder factory) {
        this.factory = factory;
    }

    @Override
    public void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) {
        int kept = 0;
        for (Iterator<Object> it = slotIds.iterator(); it.hasNext(); ) {
            it.next();
            if (kept == MAX_ITEMS_TO_RETAIN) {
                it.remove();
            } else {
                kept++;
            }
        }
    }

    @Override
    public boolean areCompatible(Object slotId, Object reusableSlotId) {
        return true;
    }
}
