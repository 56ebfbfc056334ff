package unnamed;

import java.util.ArrayList;

/** Slot-table arithmetic for the copied location search (DispatchLambda3 kind 7), as Compose's SlotTable lays groups out. */
public final class SlotIndexing {
    /** A group's first data slot: its data anchor past the node, object-key and aux slots its info bits 30, 29 and 28 mark. */
    public static int countDataSlots(int[] groups, int group) {
        int address = group * 5;
        return groups[address + 4] + Integer.bitCount(groups[address + 1] >>> 28);
    }

    /** The found group and its parents out to the root, innermost first; the found group carries its data offset. */
    public static ArrayList collectSlots(SlotTableReader reader, int group, Integer dataOffset) {
        ArrayList locations = new ArrayList();
        locations.add(new ObjectLocation(group, dataOffset));
        for (int parent = reader.groups[group * 5 + 2]; parent >= 0; parent = reader.groups[parent * 5 + 2]) {
            locations.add(new ObjectLocation(parent, null));
        }
        return locations;
    }

    private SlotIndexing() {
    }
}
