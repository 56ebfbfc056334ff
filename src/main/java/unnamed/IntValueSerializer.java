/*
 * The private constructor keeps INSTANCE the only object; it is built on kotlinx.serialization's
 * Int serializer through SerializerAdapter.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Int. */
public final class IntValueSerializer extends SerializerAdapter {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
