/*
 * Holds a single adapter over the library's built-in Double serializer, reached through INSTANCE;
 * no other instances exist.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Double. */
public final class DoubleValueSerializer extends SerializerAdapter {
    public static final DoubleValueSerializer INSTANCE = new DoubleValueSerializer();

    private DoubleValueSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
