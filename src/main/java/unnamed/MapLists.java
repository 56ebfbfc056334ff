package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Kotlin's Map.toList(): the entries as (key, value) pairs, in the map's order. */
public final class MapLists {
    public static List toPairs(Map map) {
        List pairs = new ArrayList(map.size());
        for (Object each : map.entrySet()) {
            Map.Entry entry = (Map.Entry) each;
            pairs.add(new AnnotatedValue(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }

    private MapLists() {
    }
}
