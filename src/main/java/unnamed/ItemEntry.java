package unnamed;

/** An entry offered to an ItemSink, known by its key. */
public final class ItemEntry {
    public final Object key;

    public ItemEntry(Object key) {
        this.key = key;
    }
}
