package unnamed;

/** A string put as a JSON primitive into a JSON object's entries (value first, as R8 outlined it). */
public final class JsonPuts {
    public static void putString(String value, java.util.Map map, String key) {
        au0.Y(map, key, value);
    }

    private JsonPuts() {
    }
}
