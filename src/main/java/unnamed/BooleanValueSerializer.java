/*
 * One shared object wrapping kotlinx.serialization's internal Boolean serializer; the private
 * constructor makes INSTANCE the only instance.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Boolean. */
public final class BooleanValueSerializer extends SerializerAdapter {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
