package unnamed;

/**
 * Declares only its one instance; all behaviour comes from PlaceholderBase.
 */
public final class Placeholder extends PlaceholderBase {
    /** The one placeholder value (SerializerProvider kind 4 hands it out). */
    public static final Placeholder INSTANCE = new Placeholder();
}
