package unnamed;

/** Kotlin's MapsKt and CollectionsKt. */
public class MapUtil {
    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static java.util.List toList(java.util.Map map) {
        return kotlin.collections.MapsKt.toList(map);
    }

    /** putAll(map, pairs): each pair's first is the key, its second the value. */
    public static void putAll(java.util.Map map, AnnotatedValue[] pairs) {
        for (AnnotatedValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static Object pair(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
