package unnamed;

/** R8's outlined hash step for an int field: (hash + value's hash) * multiplier. */
public final class SharedOps {
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    // The node's compound key hash set through its setter (Updater.set, outlined by R8).
    public static void applyKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKeyHash, Composer effectComposer) {
        Helpers.renderWith(keyHash, composer, setKeyHash, effectComposer);
    }
}
