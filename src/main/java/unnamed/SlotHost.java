package unnamed;

/**
 * A host whose handler its owner caches (ByteDispatcher kinds 6 and 7): while attached, a change of
 * its source's handler resets or reschedules the owner, and detaching tears down the scope the
 * owner keeps under the host's key.
 */
public abstract class SlotHost {
    public SlotHostOwner owner;
    public SlotSource source;
    public SlotKey key;

    public abstract boolean isAttached();
}
