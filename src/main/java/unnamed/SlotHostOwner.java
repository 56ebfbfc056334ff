package unnamed;

/**
 * The owner of SlotHosts (ByteDispatcher kinds 6 and 7): while not locked it caches a key, a value
 * and the handler in use, keeps a scope per host key, and an optional observer of those keys.
 */
public abstract class SlotHostOwner {
    public boolean locked;
    public Object cachedKey;
    public Object cachedValue;
    public SingleArgFunction handler;
    public SlotMap slots;
    public Observer2 observer;

    /** Drops what was worked out from the cached handler. */
    public abstract void reset();

    /** Schedules [host] again with the given bounds. */
    public abstract void schedule(SlotHost host, long bounds, long offset);

    /** Forgets [scope] before it is disposed. */
    public abstract void detach(SlotScope scope);
}
