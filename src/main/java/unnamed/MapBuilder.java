package unnamed;

/** R8's outlines of the hash mixing that data classes' hashCode share. */
public class MapBuilder {
    public static int combineLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Kotlin's MapsKt.putAll(map, pairs): puts each pair's first as key and second as value. */
    public static void putAll(java.util.Map map, NamedValue[] pairs) {
        for (NamedValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** Kotlin's MapsKt.getValue: the value under key, or NoSuchElementException when it is absent. */
    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** Kotlin's mapOf(pairs): a LinkedHashMap of the pairs, in order. */
    public static java.util.Map mapOf(NamedValue... pairs) {
        return MapUtil.mapOf(pairs);
    }

    public static java.util.Map plusEntries(java.util.List pairs, java.util.Map map) {
        return MapUtil.plusEntries(pairs, map);
    }

    public static java.util.Map plusMap(java.util.Map first, java.util.Map second) {
        return MapUtil.plus(first, second);
    }
}
