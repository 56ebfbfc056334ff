package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.encoding.Encoder as the app's serializers receive it: the real encoder of
 * the format, with the other spellings of its members handing on to the real ones.
 */
public interface Encoder {
    kotlinx.serialization.encoding.Encoder unwrap();

    default CompositeEncoderAdapter beginStructure(SerialDescriptor descriptor) {
        return new CompositeEncoderAdapter(unwrap().beginStructure(descriptor));
    }

    default CompositeEncoderAdapter b(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeEncoderAdapter openWriter(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeEncoderAdapter beginWrite(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeEncoderAdapter begin(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeEncoderAdapter beginWriting(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default void encodeString(String value) {
        unwrap().encodeString(value);
    }

    default void encodeNull() {
        unwrap().encodeNull();
    }

    default void encodeByte(byte value) {
        unwrap().encodeByte(value);
    }

    default void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        unwrap().encodeSerializableValue(serializer, value);
    }

    default void writeText(String value) {
        encodeString(value);
    }
}
