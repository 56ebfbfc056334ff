package unnamed;

/** R8's outlines of the string building and hash mixing that data classes' toString and hashCode share. */
public class TypeCapabilities {
    public static int combineString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
