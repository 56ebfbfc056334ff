package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Item keys to their indexes (Compose's LazyLayoutKeyIndexMap); -1 for a key that isn't there. */
public final class KeyIndexMap {
    private final Map<Object, Integer> indexes = new HashMap<>();

    public KeyIndexMap(List keys) {
        for (int i = 0; i < keys.size(); i++) {
            indexes.put(keys.get(i), i);
        }
    }

    public int getIndex(Object key) {
        Integer index = indexes.get(key);
        return index != null ? index : -1;
    }
}
