package unnamed;

/** Watches a SlotHostOwner's keys; told to forget a key before its scope is disposed. */
public interface Observer2 {
    void forget(SlotKey key);
}
