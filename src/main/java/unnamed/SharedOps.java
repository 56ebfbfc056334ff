package unnamed;

/** R8's outlined hash step for an int field: (hash + value's hash) * multiplier. */
public final class SharedOps {
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
