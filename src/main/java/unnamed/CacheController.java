/*
 * Resizes and empties one cache under a single lock, so setLimit and clear never interleave. Both
 * reach the store through StoreHolder.value cast to LruStore, and clear also resets the cleaner's
 * count and entry map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheController {

    public final SqliteFileCleaner cleaner;

    public final Object lock;

    public final StoreHolder store;

    public CacheController(StoreHolder store, 
            SqliteFileCleaner cleaner) {
        super();
        this.store = store;
        this.cleaner = cleaner;
        this.lock = new Object();
    }

    public final void setLimit(long limit) {
        synchronized (lock) {
            LruStore lruStore = (LruStore) store.value;
            lruStore.limit = limit;
            lruStore.applyLimit(limit);
        }
    }

    public final void clear() {
        synchronized (lock) {
            ((LruStore) store.value).applyLimit(-1L);
            SqliteFileCleaner cleaner = this.cleaner;
            cleaner.count = 0;
            ((LinkedHashMap) cleaner.entries).clear();
        }
    }
}
