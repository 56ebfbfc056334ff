/*
 * One shared SerializerAdapter over kotlinx.serialization's LongSerializer; the private
 * constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Long. */
public final class LongCodec extends SerializerAdapter {
    public static final LongCodec INSTANCE = new LongCodec();

    private LongCodec() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
