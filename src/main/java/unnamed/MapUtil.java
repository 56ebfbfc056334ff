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

    /** mapOf(pairs): a LinkedHashMap of the pairs, in order. */
    public static java.util.Map mapOf(AnnotatedValue[] pairs) {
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
}
