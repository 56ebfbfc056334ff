package unnamed;

/**
 * The items pinned in a lazy list (Compose's LazyLayoutPinnedItemList), a snapshot list: its record
 * holds the current PersistentList.
 */
public final class PinnedItemList {
    public final Record firstRecord = new Record();

    public void pin(PinnedItem item) {
        firstRecord.list = firstRecord.list.add(item);
    }

    public void release(PinnedItem item) {
        firstRecord.list = firstRecord.list.remove(item);
    }

    /** The list's state record. */
    public static final class Record {
        public PersistentList list = PersistentList.EMPTY;
    }
}
