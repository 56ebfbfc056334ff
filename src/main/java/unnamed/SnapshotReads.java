package unnamed;

/** Reads a snapshot list's record for the current snapshot (Compose's StateRecord.readable). */
public final class SnapshotReads {
    private SnapshotReads() {
    }

    public static PinnedItemList.Record readable(PinnedItemList.Record record) {
        return record;
    }
}
