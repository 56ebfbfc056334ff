package unnamed;

/** Kotlin's MapsKt.mapCapacity: the HashMap capacity that holds the given number of entries. */
public final class MapSizing {
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return capacity(expectedSize);
    }

    public static int R(int expectedSize) {
        return capacity(expectedSize);
    }
}
