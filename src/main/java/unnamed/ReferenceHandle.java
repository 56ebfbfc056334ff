package unnamed;

/**
 * Releases one reference to a pool entry when closed; the entry is removed
 * from the pool once it is unreferenced and marked for removal.
 */
public final class ReferenceHandle implements AutoCloseable {

    public final RefCountPool pool;
    public final RefCountEntry entry;
    public boolean closed;

    public ReferenceHandle(RefCountPool pool, RefCountEntry entry) {
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // Makes close() idempotent, so a second close never decrements the count again.
        if (closed) return;
        closed = true;
        final RefCountPool pool = this.pool;
        synchronized (pool.lock) {
            final RefCountEntry entry = this.entry;
            // The entry leaves the pool only when its count reaches zero and it was marked for
            // removal.
            if (--entry.refCount == 0 && entry.pendingRemoval) {
                pool.remove(entry);
            }
        }
    }
}
