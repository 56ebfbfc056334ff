/*
 * Holds one shared String serializer, built by handing kotlinx.serialization's StringSerializer to
 * SerializerAdapter.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of String. */
public final class BuiltinSerializers extends SerializerAdapter {
    /**
     * INSTANCE, STRING_SERIALIZER and a all refer to this object, so the four names compare
     * identical.
     */
    public static final BuiltinSerializers STRING = new BuiltinSerializers();
    public static final BuiltinSerializers INSTANCE = STRING;
    public static final BuiltinSerializers STRING_SERIALIZER = STRING;
    public static final BuiltinSerializers a = STRING;

    private BuiltinSerializers() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
