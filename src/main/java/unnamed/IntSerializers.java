/*
 * Exposes one INT instance, built by handing kotlinx.serialization's Int serializer to
 * SerializerAdapter.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Int. */
public final class IntSerializers extends SerializerAdapter {
    public static final IntSerializers INT = new IntSerializers();

    private IntSerializers() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
