/*
 * A singleton that hands kotlinx.serialization's Int serializer to the SerializerAdapter base.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Int. */
public final class IntCodec extends SerializerAdapter {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
