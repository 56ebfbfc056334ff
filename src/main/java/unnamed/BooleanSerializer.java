/*
 * Wraps kotlinx.serialization's internal Boolean serializer in one object; INSTANCE and BOOLEAN
 * are two names for that same object.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Boolean. */
public final class BooleanSerializer extends SerializerAdapter {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final BooleanSerializer BOOLEAN = INSTANCE;

    private BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
