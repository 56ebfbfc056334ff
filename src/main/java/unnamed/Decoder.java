/*
 * The app's serializers decode through this interface: every default method goes through unwrap()
 * to the format's real Decoder, so an implementer supplies only unwrap. The begin spellings all
 * call beginStructure, and readText calls decodeString, so each spelling reaches the same real
 * call.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.encoding.Decoder as the app's serializers receive it: the real decoder of
 * the format, with the other spellings of its members handing on to the real ones.
 */
public interface Decoder {
    kotlinx.serialization.encoding.Decoder unwrap();

    /**
     * Each call wraps the real CompositeDecoder in a new adapter, so the structure's fields are
     * also read through the adapter's spellings.
     */
    default CompositeDecoderAdapter beginStructure(SerialDescriptor descriptor) {
        return new CompositeDecoderAdapter(unwrap().beginStructure(descriptor));
    }

    default CompositeDecoderAdapter b(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeDecoderAdapter openReader(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeDecoderAdapter beginRead(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeDecoderAdapter begin(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeDecoderAdapter beginReading(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default String decodeString() {
        return unwrap().decodeString();
    }

    /**
     * False means the next value is null, so a caller decodes a value only after this returns
     * true.
     */
    default boolean decodeNotNullMark() {
        return unwrap().decodeNotNullMark();
    }

    default byte decodeByte() {
        return unwrap().decodeByte();
    }

    default Object decodeSerializableValue(DeserializationStrategy deserializer) {
        return unwrap().decodeSerializableValue(deserializer);
    }

    default String readText() {
        return decodeString();
    }
}
