/*
 * One shared instance, with a private constructor, handing kotlinx.serialization's Int serializer
 * to SerializerAdapter.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of Int. */
public final class IntSerializer extends SerializerAdapter {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
