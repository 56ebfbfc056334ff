/*
 * Wraps kotlinx.serialization's built-in String serializer in a SerializerAdapter and shares it as
 * the single INSTANCE.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of String. */
public final class StringValueSerializer extends SerializerAdapter {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    /**
     * Private, so INSTANCE stays the one instance; the adapter is given the library's
     * StringSerializer.
     */
    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
