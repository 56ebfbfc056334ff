package unnamed;

/** R8's outlines of the string building and hash mixing that data classes' toString and hashCode share. */
public class HashCombiner {
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
