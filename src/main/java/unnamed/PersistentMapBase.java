/*
 * Reads keys and values from the root's parallel arrays, where one index pairs a key with its
 * value; size is the count handed to the constructor, not counted from the root.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An immutable map over a TrieNode, with the typed lookups PersistentMap narrows Map's calls to. */
public abstract class PersistentMapBase extends AbstractMap<Object, Object> {
    public final TrieNode root;
    public final int size;

    public PersistentMapBase(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    /**
     * These typed lookups overload Map's Object ones rather than override them; a negative indexOf
     * means the key is absent.
     */
    public boolean containsKey(StateRecordFactory key) {
        return root.indexOf(key) >= 0;
    }

    public boolean containsValue(StateRecord value) {
        return java.util.Arrays.asList(root.values).contains(value);
    }

    public StateRecord get(StateRecordFactory key) {
        int index = root.indexOf(key);
        return index < 0 ? null : (StateRecord) root.values[index];
    }

    /**
     * The default is returned only for an absent key; a present key whose value is null still
     * yields null.
     */
    public StateRecord getOrDefault(StateRecordFactory key, StateRecord defaultValue) {
        int index = root.indexOf(key);
        return index < 0 ? defaultValue : (StateRecord) root.values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // Rebuilt on every call in array order; equal keys collapse to the last value.
        LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
        for (int i = 0; i < root.keys.length; i++) {
            entries.put(root.keys[i], root.values[i]);
        }
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
