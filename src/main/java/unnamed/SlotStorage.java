package unnamed;

/** A composition's slot table (Compose's SlotTable) as the copied location search reads it: its group count and readers. */
public abstract class SlotStorage {
    public int groupsSize;

    public abstract SlotTableReader openReader();
}
