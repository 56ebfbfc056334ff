/*
 * Gives each name a ReentrantLock that every KeyedLock built with that name shares, and optionally
 * a BinaryBitmapSource built from the same name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyedLock {
    public static final SyncMonitor MONITOR = new SyncMonitor((byte) 8);
    // One shared lock per name, reused across instances.
    public static final LinkedHashMap LOCKS_BY_NAME = new LinkedHashMap();

    public final ReentrantLock lock;
    public final BinaryBitmapSource fileLock;

    public KeyedLock(String name, boolean useFileLock) {
        ReentrantLock lock;
        // Holding MONITOR makes the get-then-put atomic; without it, two threads constructing with
        // a new name could each insert a different lock and fail to exclude each other.
        synchronized (MONITOR) {
            LinkedHashMap locksByName = LOCKS_BY_NAME;
            Object obj = locksByName.get(name);
            if (obj == null) {
                obj = new ReentrantLock();
                locksByName.put(name, obj);
            }
            lock = (ReentrantLock) obj;
        }
        this.lock = lock;
        this.fileLock = useFileLock ? new BinaryBitmapSource(name) : null;
    }
}
