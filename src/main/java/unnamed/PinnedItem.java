package unnamed;

/** An item pinned by a child (kept composed while off screen): its key and the index it had. */
public final class PinnedItem {
    public final Object key;
    public int index;

    public PinnedItem(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
