package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.design.ContextDrag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CollectionOps;
import unnamed.CollectionUtils;
import unnamed.ComposeHelpers;
import unnamed.EmptyItems;
import unnamed.FloatState;
import unnamed.Objects2;
import unnamed.SingleArgFunction;

/**
 * Drag-to-reorder state for the roster rows: a draft order of bot ids shown
 * while dragging, handed to the reorder callback on drop.
 */
final class RosterReorder {
    private List<Bot> roster = EmptyItems.EMPTY;
    /**
     * The draft list of bot ids, or null when there is no draft.
     */
    private final androidx.compose.runtime.MutableState order = ComposeHelpers.createMutableState(null);
    /**
     * The id of the row being dragged, or null between drags.
     */
    private final androidx.compose.runtime.MutableState dragged = ComposeHelpers.createMutableState(null);
    /**
     * How far the dragged row sits from its slot, reset after each move.
     */
    private final FloatState offset = new FloatState(0.0F);
    // Measured row heights, by id — the offset needed to pass a row.
    private final LinkedHashMap heights = new LinkedHashMap<>();
    // Stable per-id drag handles.
    private final LinkedHashMap draggable = new LinkedHashMap<>();

    public RosterReorder() {
    }

    // Moves the dragged row one place once the offset passes half of the
    // next row's height.
    public static void drag(RosterReorder reorder, String key, float delta) {
        FloatState offset = reorder.offset;
        offset.setFloat(offset.getFloat() + delta);
        List<Bot> shown = reorder.shown(reorder.roster);
        float current = offset.getFloat();
        int fromIndex = -1;
        int direction;
        // A zero offset counts as moving up.
        if (current > 0.0F) {
            direction = 1;
        } else {
            direction = -1;
        }
        // A null result, meaning no move in that direction, leaves the order and offset untouched.
        ArrayList next = BotListViewKt.moved(direction, key, shown);
        if (next != null) {
            LinkedHashMap heights = reorder.heights;
            int index = 0;
            for (Bot bot : shown) {
                if (Objects2.equal(bot.getId(), key)) {
                    fromIndex = index;
                    break;
                }
                index++;
            }
            // After a one-step move, the id at the dragged row's old index is the neighbour it
            // passed; that neighbour's height sets the threshold.
            Integer height = (Integer) heights.get(next.get(fromIndex));
            // If the neighbour has not been measured yet, no move happens.
            if (height != null) {
                int rowHeight = height;
                // For example, a neighbour 80 tall needs an offset of at least 40.
                if (Math.abs(offset.getFloat()) < rowHeight / 2.0F) {
                    return;
                }
                reorder.order.setValue(next);
                // Subtracting the passed row's height keeps the row under the finger: an offset of
                // 50 down past an 80-tall row becomes -30.
                offset.setFloat(offset.getFloat() - direction * rowHeight);
            }
        }
    }

    // Hands a changed order to `onReorder`; an unchanged one is dropped.
    public static void end(RosterReorder reorder, SingleArgFunction onReorder) {
        androidx.compose.runtime.MutableState order = reorder.order;
        List value = (List) order.getValue();
        reorder.dragged.setValue(null);
        reorder.offset.setFloat(0.0F);
        // A changed draft is kept after handing it over, so it stays shown until the roster
        // catches up and shown drops it.
        if (value != null && !value.equals(reorder.getSynced())) {
            onReorder.invoke(value);
        } else {
            order.setValue(null);
        }
    }

    public static void begin(RosterReorder reorder, String key) {
        androidx.compose.runtime.MutableState order = reorder.order;
        List value = (List) order.getValue();
        // A draft still waiting for the roster to catch up is reused; otherwise the applied order
        // is the starting point.
        order.setValue(value == null ? reorder.getSynced() : value);
        reorder.dragged.setValue(key);
        reorder.offset.setFloat(0.0F);
    }

    // The roster's ids in their applied order.
    private final ArrayList getSynced() {
        Iterable roster = this.roster;
        ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(roster, 10));
        for (Bot bot : (Iterable<Bot>) roster) {
            ids.add(bot.getId());
        }
        return ids;
    }

    public final String getDragged() {
        return (String) dragged.getValue();
    }

    public final LinkedHashMap getHeights() {
        return heights;
    }

    public final float getOffset() {
        return offset.getFloat();
    }

    public final ContextDrag handle(SingleArgFunction onReorder, String key) {
        key.getClass();
        onReorder.getClass();
        LinkedHashMap handles = draggable;
        // Handles are built once per key. Later calls return the cached one, so only the first
        // onReorder passed for a key is used.
        Object entry = handles.get(key);
        if (entry == null) {
            entry = new ContextDrag(new MultiActionHandler(this, key, (byte) 10), new MultiActionLambda2(this, key, (byte) 5),
                    new MultiActionHandler(this, onReorder, (byte) 11), null);
            handles.put(key, entry);
        }
        return (ContextDrag) entry;
    }

    /** handle for a Kotlin callback (ReorderBotsAction) that takes the new order of ids. */
    public final ContextDrag handle(kotlin.jvm.functions.Function1 onReorder, String key) {
        return handle((SingleArgFunction) onReorder::invoke, key);
    }

    public final void setRoster(List<Bot> value) {
        roster = value;
    }

    // The order to show: the draft while one exists, else `full`. Once the
    // draft matches the applied order with no drag in flight it is dropped.
    public final List<Bot> shown(List<Bot> full) {
        androidx.compose.runtime.MutableState order = this.order;
        List ids = (List) order.getValue();
        if (ids == null) {
            return full;
        }
        // While a drag is in flight, the draft is kept even when it matches.
        if (getDragged() == null && ids.equals(getSynced())) {
            order.setValue(null);
            return full;
        }
        ArrayList ordered = new ArrayList<>();
        for (String id : (List<String>) ids) {
            // Draft ids with no matching bot in full are skipped.
            Iterator<Bot> iterator = full.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Objects2.equal(((Bot) found).getId(), id));
            Bot bot = (Bot) found;
            if (bot != null) {
                ordered.add(bot);
            }
        }
        // Bots missing from the draft keep their place after the ordered ones.
        ArrayList rest = new ArrayList<>();
        Iterator<Bot> iterator = full.iterator();
        while (iterator.hasNext()) {
            Bot bot = iterator.next();
            if (!ids.contains(bot.getId())) {
                rest.add(bot);
            }
        }
        return CollectionOps.plus(ordered, rest);
    }
}
