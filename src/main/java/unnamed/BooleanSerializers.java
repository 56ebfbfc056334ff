/*
 * One shared adapter around kotlinx.serialization's internal Boolean serializer, reachable under
 * two names.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Boolean. */
public final class BooleanSerializers extends SerializerAdapter {
    public static final BooleanSerializers BOOLEAN = new BooleanSerializers();
    /**
     * BOOLEAN is declared first, so this alias is initialized after it and is never null.
     */
    public static final BooleanSerializers INSTANCE = BOOLEAN;

    private BooleanSerializers() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
