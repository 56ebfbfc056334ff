/*
 * Wraps kotlinx.serialization's LongSerializer in SerializerAdapter; the private constructor
 * leaves INSTANCE as the single object.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Long. */
public final class LongSerializer extends SerializerAdapter {
    public static final LongSerializer INSTANCE = new LongSerializer();

    private LongSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
