/*
 * Holds one shared adapter over kotlinx.serialization's built-in Double serializer, reached
 * through INSTANCE.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Double. */
public final class DoubleCodec extends SerializerAdapter {
    public static final DoubleCodec INSTANCE = new DoubleCodec();

    private DoubleCodec() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
