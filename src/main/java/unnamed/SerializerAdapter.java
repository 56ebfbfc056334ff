package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A real kotlinx serializer (a library one: String, nullable, list, ...) under the app's
 * KSerializer spellings. Both the real formats and the app's serializers reach the real one.
 */
public class SerializerAdapter implements KSerializer {
    private final kotlinx.serialization.KSerializer serializer;

    public SerializerAdapter(kotlinx.serialization.KSerializer serializer) {
        this.serializer = serializer;
    }

    /** The serializer itself when it already takes the app's spellings, else a wrapper. */
    public static KSerializer of(kotlinx.serialization.KSerializer serializer) {
        if (serializer instanceof KSerializer) {
            return (KSerializer) serializer;
        }
        return new SerializerAdapter(serializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.serializer.getDescriptor();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        this.serializer.serialize(encoder, value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serializer.serialize(encoder.unwrap(), value);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return this.serializer.deserialize(decoder);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return this.serializer.deserialize(decoder.unwrap());
    }

    @Override
    public String toString() {
        return this.serializer.toString();
    }
}
