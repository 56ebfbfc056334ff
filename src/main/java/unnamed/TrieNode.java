package unnamed;

import java.util.Arrays;

/**
 * PersistentMap's node. Compose keeps its own hash trie internal; this node keeps a composition's
 * few locals in two copy-on-write arrays, so the hash and shift a trie descends by go unused.
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new Object[0], new Object[0]);
    public final Object[] keys;
    public final Object[] values;

    public TrieNode(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public final int indexOf(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /** Null when key already maps to this very value; otherwise a new node holding the change. */
    public final ModificationResult put(int hash, int shift, Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            if (values[index] == value) {
                return null;
            }
            Object[] newValues = values.clone();
            newValues[index] = value;
            return new ModificationResult(new TrieNode(keys, newValues), false);
        }
        Object[] newKeys = Arrays.copyOf(keys, keys.length + 1);
        Object[] newValues = Arrays.copyOf(values, values.length + 1);
        newKeys[keys.length] = key;
        newValues[values.length] = value;
        return new ModificationResult(new TrieNode(newKeys, newValues), true);
    }
}
