/*
 * SerializerAdapter over kotlinx.serialization's LongSerializer, kept to one INSTANCE by its
 * private constructor.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Long. */
public final class LongValueSerializer extends SerializerAdapter {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
