/*
 * Exposes one adapter over the built-in Double serializer as DOUBLE; the private constructor
 * allows no other instances.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Double. */
public final class DoubleSerializers extends SerializerAdapter {
    public static final DoubleSerializers DOUBLE = new DoubleSerializers();

    private DoubleSerializers() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
