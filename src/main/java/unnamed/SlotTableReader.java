package unnamed;

/**
 * A reader over a composition's slot table (Compose's SlotReader), as the copied location search
 * reads it (DispatchLambda3 kind 7): groups take five ints each (key, info, parent, size, data
 * anchor), size is the group count and slotsSize the slot count.
 */
public abstract class SlotTableReader {
    public int[] groups;
    public int size;
    public int slotsSize;

    public abstract boolean isNode(int group);

    public abstract Object getNode(int group);

    public abstract Object getDataSlot(int group, int index);

    public abstract void close();
}
