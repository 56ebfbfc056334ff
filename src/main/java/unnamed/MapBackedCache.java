package unnamed;

import java.util.HashMap;

/**
 * Lookups try the hash map first, then the parent entries. remove clears the parent entry first,
 * then the map, so both stay in step.
 */
public final class MapBackedCache extends EntryMap {
    public final HashMap entries = new HashMap();

    @Override
    public final EntryNode find(Object key) {
        EntryNode node = (EntryNode) this.entries.get(key);
        return node != null ? node : super.find(key);
    }

    @Override
    public final Object remove(Object key) {
        Object removed = super.remove(key);
        this.entries.remove(key);
        return removed;
    }
}
