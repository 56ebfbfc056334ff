/*
 * Tracks drag-to-reorder state for a list of string ids. names is the saved order. During a drag,
 * orderState holds a working copy shown through getShown, draggedState names the dragged id, and
 * offsetState sums the drag movement. The expected order of calls is startDrag, any number of
 * dragBy calls, then commitDrag or cancelDrag. A commit passes the new order to save only if it
 * differs from names, and both commit and cancel clear the drag state. move also handles
 * single-step moves outside a drag, and those are saved at once.
 */
package com.bralafen.android;

import com.bralafen.android.design.ContextDrag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CollectionsKt;
import unnamed.DragAction;
import unnamed.EmptyList;
import unnamed.ActionDispatcher3;
import unnamed.FloatState;
import androidx.compose.runtime.MutableState;
import unnamed.ComposeHelpers;
import unnamed.ReorderCallback;
import unnamed.SingleArgFunction;
import unnamed.SwitchLambda2;
import unnamed.Objects2;

public final class ListReorder {
    private SingleArgFunction save = new SwitchLambda2((byte) 27);
    private SingleArgFunction position = new SwitchLambda2((byte) 26);
    private float origin;
    private List<String> names = EmptyList.INSTANCE;
    private final MutableState orderState = ComposeHelpers.mutableStateOf(null);
    private final MutableState draggedState = ComposeHelpers.mutableStateOf(null);
    private final FloatState offsetState = new FloatState(0.0f);
    /**
     * One ContextDrag is cached per id, so handle returns the same object on every call for that
     * id.
     */
    private final LinkedHashMap handles = new LinkedHashMap();
    private final LinkedHashMap heights = new LinkedHashMap();

    public final List<String> getNames() {
        return this.names;
    }

    public final void setNames(final List<String> value) {
        value.getClass();
        this.names = value;
    }

    public final SingleArgFunction getSave() {
        return this.save;
    }

    public final void setSave(final SingleArgFunction handler) {
        handler.getClass();
        this.save = handler;
    }

    public final void setPosition(final SingleArgFunction handler) {
        handler.getClass();
        this.position = handler;
    }

    public final LinkedHashMap getHeights() {
        return this.heights;
    }

    public final String getDragged() {
        return (String) this.draggedState.getValue();
    }

    public final ContextDrag handle(final String id) {
        id.getClass();
        LinkedHashMap map = this.handles;
        Object handle = map.get(id);
        if (handle == null) {
            handle = new ContextDrag(new ActionDispatcher3(this, id, (byte) 3), new ReorderCallback(this, id, (byte) 1), new DragAction(this, (byte) 0), new DragAction(this, (byte) 1));
            map.put(id, handle);
        }
        return (ContextDrag) handle;
    }

    public final List<String> getShown() {
        List value = (List) this.orderState.getValue();
        if (value == null) {
            return this.names;
        }
        return value;
    }

    public final float translation(final String id) {
        id.getClass();
        if (Objects2.areEqual(this.getDragged(), id)) {
            // The drag offset is measured from where the item started, minus where position now
            // places it. With origin 100, offset 60 and position 150, the result is 10.
            return this.origin + this.offsetState.getFloatValue() - ((Number) this.position.invoke(id)).floatValue();
        }
        return 0.0f;
    }

    public final void move(final int delta, final String id) {
        id.getClass();
        List<String> names = this.getShown();
        int from = names.indexOf(id);
        if (from < 0) {
            return;
        }
        int size = names.size();

        int to = from + delta;
        // A move that would leave the list, such as moving the first item up, does nothing.
        if (to < 0 || to >= size) {
            return;
        }
        ArrayList<String> reordered = new ArrayList<String>(names);
        reordered.add(to, reordered.remove(from));
        // Outside a drag, the reordered list goes straight to save. During a drag, only the
        // working order changes until finish.
        if (this.getDragged() == null) {
            this.save.invoke(reordered);
            return;
        }
        this.orderState.setValue(reordered);
    }

    public static void commitDrag(final ListReorder reorder) {
        reorder.finish(true);
    }

    public static void cancelDrag(final ListReorder reorder) {
        reorder.finish(false);
    }

    public static void dragBy(final ListReorder reorder, final String id, final float delta) {
        reorder.offsetState.setFloatValue(reorder.offsetState.getFloatValue() + delta);
        float offset = reorder.translation(id);
        int step = offset > 0 ? 1 : -1;
        // Swap with the neighbour once the item is dragged past half of its height.
        String neighbor = (String) CollectionsKt.getOrNull(reorder.getShown().indexOf(id) + step, reorder.getShown());
        Integer height = neighbor == null ? null : (Integer) reorder.heights.get(neighbor);
        // With a neighbour 80 tall, an offset of 41 passes the 40 threshold and swaps one step,
        // while 40 does not. A missing height or neighbour means no swap.
        if (height != null && Math.abs(offset) > (float) height / 2.0f) {
            reorder.move(step, id);
        }
    }

    public static void startDrag(final ListReorder reorder, final String id) {
        // origin must be set before any dragBy, because translation is measured from it.
        reorder.origin = ((Number) reorder.position.invoke(id)).floatValue();
        reorder.orderState.setValue(reorder.names);
        reorder.draggedState.setValue(id);
        reorder.offsetState.setFloatValue((float) 0);
    }

    private final void finish(final boolean apply) {
        MutableState order = this.orderState;
        if (apply) {
            List it = (List) order.getValue();
            if (it != null) {
                // An order equal to names after a drag is not saved.
                if (it.equals(this.names)) {
                    it = null;
                }
                if (it != null) {
                    this.save.invoke(it);
                }
            }
        }
        // These are reset whether the drag was committed or cancelled.
        this.draggedState.setValue(null);
        order.setValue(null);
        this.offsetState.setFloatValue(0.0f);
    }
}
