/*
 * Offers one shared INSTANCE that wraps kotlinx.serialization's String serializer in
 * SerializerAdapter.
 */
package unnamed;

/** kotlinx.serialization's builtin serializer of String. */
public final class StringSerializer extends SerializerAdapter {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
