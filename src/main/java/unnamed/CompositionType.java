package unnamed;

/**
 * A stateless marker object (R8 merged Kotlin objects under this name): the code only hands it on,
 * stores it as a default and compares it, under either field name.
 */
public final class CompositionType {
    public static final CompositionType DEFAULT = new CompositionType();
    public static final CompositionType INSTANCE = DEFAULT;

    private CompositionType() {
    }

    /** Another of the merged objects, chosen by its kind (LazySerializerProvider index 0): the same stateless marker. */
    public CompositionType(byte kind) {
    }
}
