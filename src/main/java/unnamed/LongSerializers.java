/*
 * A single SerializerAdapter around kotlinx.serialization's LongSerializer, reached through LONG,
 * since the constructor is private.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Long. */
public final class LongSerializers extends SerializerAdapter {
    public static final LongSerializers LONG = new LongSerializers();

    private LongSerializers() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
