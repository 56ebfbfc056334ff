package unnamed;

/** The slots of a group being removed (Compose's SlotWriter): a slot holding the expected value is cleared. */
public final class SlotWriter {
    public final Object[] slots;

    public SlotWriter(Object[] slots) {
        this.slots = slots;
    }

    public void clearSlot(int index, Object expected) {
        if (slots[index] != expected) {
            throw new IllegalStateException("Slot table is out of sync (expected " + expected + ", got " + slots[index] + ")");
        }
        slots[index] = Slots.EMPTY;
    }
}
