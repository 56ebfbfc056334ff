/*
 * Immutable map from StateRecordFactory keys to StateRecord values, stored in a TrieNode, that
 * also serves as a CompositionLocalMap. Map lookups with keys of any other type answer false, null
 * or the given default instead of throwing. put never changes this map; it returns a new one or
 * this same instance. The CompositionLocal lookup searches only the root node's key and value
 * arrays by matching each key's local.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalMap;

public final class PersistentMap extends PersistentMapBase implements CompositionLocalMap {
    /**
     * Shared empty instance with size 0 that maps can be grown from.
     */
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY, 0);

    public PersistentMap(TrieNode node, int size) {
        super(node, size);
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        if (obj instanceof StateRecordFactory) {
            return super.containsKey((StateRecordFactory) obj);
        }
        return false;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        if (obj instanceof StateRecord) {
            return super.containsValue((StateRecord) obj);
        }
        return false;
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (!(obj instanceof StateRecordFactory)) {
            return null;
        }
        return (StateRecord) super.get((StateRecordFactory) obj);
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object defaultValue) {
        return !(obj instanceof StateRecordFactory) ? defaultValue : (StateRecord) super.getOrDefault((StateRecordFactory) obj, (StateRecord) defaultValue);
    }

    public final PersistentMap put(StateRecordFactory stateRecordFactory, StateRecord stateRecord) {
        int hashCode = stateRecordFactory.hashCode();
        ModificationResult result = this.root.put(hashCode, 0, stateRecordFactory, stateRecord);
        // A null result means the trie is unchanged, so this same map is returned.
        if (result == null) {
            return this;
        }
        // Size grows by one only when a new key was added; replacing the value of an existing key
        // keeps the size.
        return new PersistentMap((TrieNode) result.node, this.size + (result.sizeIncreased ? 1 : 0));
    }

    /** The value provided for local here; a local not in this map reads its own default. */
    @Override
    @SuppressWarnings("unchecked")
    public final <T> T get(androidx.compose.runtime.CompositionLocal<T> local) {
        // Linear scan of the root's keys, comparing each key's getLocal() with local by reference;
        // the value at the same index is returned.
        for (int i = 0; i < this.root.keys.length; i++) {
            if (((StateRecordFactory) this.root.keys[i]).getLocal() == local) {
                return (T) ((StateRecord) this.root.values[i]).value;
            }
        }
        return CompositionLocalMap.Companion.getEmpty().get(local);
    }
}
