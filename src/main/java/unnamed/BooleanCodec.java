/*
 * A single shared adapter around kotlinx.serialization's internal Boolean serializer; the private
 * constructor keeps INSTANCE the only one.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Boolean. */
public final class BooleanCodec extends SerializerAdapter {
    public static final BooleanCodec INSTANCE = new BooleanCodec();

    private BooleanCodec() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
