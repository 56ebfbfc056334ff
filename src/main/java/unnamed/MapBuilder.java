package unnamed;

/** R8's outlines of the hash mixing that data classes' hashCode share. */
public class MapBuilder {
    public static int combineLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
