package unnamed;

/** Applies a snapshot to its entry (LambdaDispatcher kind 14). Not written: no caller shows what it does. */
public final class EntryUpdates {
    public static void apply(ResourceEntry entry, EntrySnapshot snapshot) {
        throw new IllegalStateException("EntryUpdates.apply");
    }

    private EntryUpdates() {
    }
}
