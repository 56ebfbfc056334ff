package unnamed;

/** Takes entries at an index; each accepted entry is announced on updates. */
public abstract class ItemSink {
    public final ItemUpdates updates;

    protected ItemSink(ItemUpdates updates) {
        this.updates = updates;
    }

    public abstract void accept(int index, ItemEntry entry);
}
