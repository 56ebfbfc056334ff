package unnamed;

/** Kotlin's MapsKt.mapCapacity: the HashMap capacity that holds so many entries without growing. */
public class MapCapacity {
    public static int capacityFor(int expectedSize) {
        return Objects2.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return Objects2.mapCapacity(expectedSize);
    }
}
