package unnamed;

/** Kotlin's MapsKt and CollectionsKt. */
public class MapUtil {
    public static <V> V getValue(Object key, java.util.Map<?, V> map) {
        return kotlin.collections.MapsKt.getValue((java.util.Map<Object, V>) map, key);
    }

    /** map.toList(): its entries as pairs (key first), in the map's order. */
    public static java.util.List toList(java.util.Map map) {
        java.util.ArrayList list = new java.util.ArrayList(map.size());
        for (Object o : map.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            list.add(new AnnotatedValue(entry.getKey(), entry.getValue()));
        }
        return list;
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

    /** mapOf(pairs): a LinkedHashMap of the pairs, in order. */
    public static java.util.Map mapOf(AnnotatedValue... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        putAll(map, pairs);
        return map;
    }

    /** first + second: a LinkedHashMap of both maps' entries, the second's winning. */
    public static java.util.LinkedHashMap mergeMaps(java.util.Map first, java.util.Map second) {
        return (java.util.LinkedHashMap) kotlin.collections.MapsKt.plus(first, second);
    }

    public static java.util.Map X(java.util.Map first, java.util.Map second) {
        return kotlin.collections.MapsKt.plus(first, second);
    }

    public static Object lookup(Object key, java.util.Map map) {
        return getValue(key, map);
    }

    /** toMap(pairs): a LinkedHashMap of the pairs, in order, a later key winning. */
    public static java.util.Map toMap(Iterable pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((AnnotatedValue) pair).first, ((AnnotatedValue) pair).second);
        }
        return map;
    }
    /** map + pairs (Kotlin's MapsKt.plus): the map's entries, then each pair's first mapped to its second. */
    public static java.util.Map plus(java.util.List pairs, java.util.Map map) {
        return plusEntries(pairs, map);
    }

    /** first + second (Kotlin's MapsKt.plus): a LinkedHashMap of both maps' entries, the second's winning. */
    public static java.util.Map plus(java.util.Map first, java.util.Map second) {
        return kotlin.collections.MapsKt.plus(first, second);
    }

    public static java.util.Map plusAll(java.util.Map first, java.util.Map second) {
        return plus(first, second);
    }

    /** map + pairs: a LinkedHashMap of the map's entries, then each pair's first mapped to its second. */
    public static java.util.Map plusEntries(java.util.List pairs, java.util.Map map) {
        java.util.LinkedHashMap result = new java.util.LinkedHashMap(map);
        for (Object pair : pairs) {
            result.put(((AnnotatedValue) pair).first, ((AnnotatedValue) pair).second);
        }
        return result;
    }

    /** mapOf(pairs) under another of its names. */
    public static java.util.Map T(AnnotatedValue[] pairs) {
        return mapOf(pairs);
    }

    /** mapOf(pairs) under another of its names. */
    public static java.util.Map of(AnnotatedValue... pairs) {
        return mapOf(pairs);
    }
}
