/*
 * Removes the last count slots of the cursor's current parent group. It first releases each slot's
 * value, notifying ops for SizedValue entries and releasing ScopeUpdateRecord entries, then checks
 * the range, removes the slots and shifts the current slot back.
 */
package unnamed;

public final class ListRemoveOp extends ListOp {
    public static final ListRemoveOp INSTANCE = new ListRemoveOp(1, 0, 2);

    public ListRemoveOp(int intCount, int objectCount, int tag) {
        super(intCount, objectCount, tag);
    }

    @Override
    public final void execute(Inputs inputs, Writer writer, Cursor cursor, Ops ops, Context2 context2) {
        int count = inputs.getInt(0);
        int parent = cursor.parent;
        int start = cursor.slotStart(cursor.groups, cursor.address(parent));
        int end = cursor.slotEnd(cursor.groups, cursor.address(parent + 1));

        // release the last "count" slots of the current group
        for (int index = Math.max(start, end - count); index < end; index++) {
            Object obj = cursor.slots[cursor.slotAddress(index)];
            if (obj instanceof SizedValue) {
                ops.onRemoved((SizedValue) obj);
            } else if (obj instanceof ScopeUpdateRecord) {
                ((ScopeUpdateRecord) obj).release();
            }
        }

        // Release runs before this check, so with a count of 0 nothing has been released when the
        // check fails.
        boolean valid = count > 0;
        if (!valid) {
            Checks.fail("Check failed");
        }

        int currentParent = cursor.parent;
        int groupStart = cursor.slotStart(cursor.groups, cursor.address(currentParent));
        int groupEnd = cursor.slotEnd(cursor.groups, cursor.address(currentParent + 1));
        int removeStart = groupEnd - count;
        if (removeStart < groupStart) {
            Checks.fail("Check failed");
        }

        // For example, a group spanning slots 10 to 15 with count 2 removes slots 13 and 14, and a
        // current slot of 14 becomes 12.
        cursor.removeSlots(removeStart, count, currentParent);
        int current = cursor.currentSlot;
        if (current >= groupStart) {
            cursor.currentSlot = current - count;
        }
    }
}
