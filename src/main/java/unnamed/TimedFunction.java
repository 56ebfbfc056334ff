/*
 * Wraps a Callback and behaves in one of two ways, picked by variant. Variant 0 builds a
 * ReadSnapshot with a fresh id taken from a lock-guarded counter. Every other variant converts a
 * frame time from nanoseconds to milliseconds before calling the wrapped function.
 */
package unnamed;

public final class TimedFunction implements Callback {
    public final byte variant;
    public final Callback function;

    public TimedFunction(Callback callback, byte b) {
        this.variant = b;
        this.function = callback;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SnapshotListener listener = (SnapshotListener) obj;
                long id;
                synchronized (SnapshotIds.LOCK) {
                    // The lock keeps concurrent callers from receiving the same id.
                    id = SnapshotIds.nextId++;
                }
                return new ReadSnapshot(id, listener, this.function);
            default:
                long frameTimeNanos = ((Number) obj).longValue();
                // Integer division truncates: 16,666,666 ns becomes 16 ms.
                return this.function.invoke(Long.valueOf(frameTimeNanos / 1000000));
        }
    }
}
