/*
 * Gives one kotlinx.serialization CompositeDecoder several method spellings: an implementer
 * supplies only unwrap, and each default either calls the real decoder or passes on to another
 * default that does. A structure is decoded in a loop. decodeElementIndex, or one of its
 * spellings, returns the next field index until CompositeDecoder.DECODE_DONE. Each index is read
 * with the element method for its type, and endStructure closes the structure after the loop.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.encoding.CompositeDecoder as the app's deserialize methods receive it,
 * with the other spellings of its members handing on to the real ones.
 */
public interface CompositeDecoder {
    /**
     * The only abstract member: every default reaches the decoder through it on each read, so it
     * must return the same decoder for the whole structure.
     */
    kotlinx.serialization.encoding.CompositeDecoder unwrap();

    /**
     * Returns the next element's index in the descriptor, CompositeDecoder.DECODE_DONE (-1) once
     * the structure is finished, or CompositeDecoder.UNKNOWN_NAME (-3) for a key the descriptor
     * lacks.
     */
    default int decodeElementIndex(SerialDescriptor descriptor) {
        return unwrap().decodeElementIndex(descriptor);
    }

    default int j(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default int readIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default int nextIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default int readElementIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    /**
     * Closes the structure once the index loop has ended; a, end, readEnd and reset all reach it.
     */
    default void endStructure(SerialDescriptor descriptor) {
        unwrap().endStructure(descriptor);
    }

    default void a(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void end(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void readEnd(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default String decodeStringElement(SerialDescriptor descriptor, int index) {
        return unwrap().decodeStringElement(descriptor, index);
    }

    default String p(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return unwrap().decodeBooleanElement(descriptor, index);
    }

    default boolean s(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    default int decodeIntElement(SerialDescriptor descriptor, int index) {
        return unwrap().decodeIntElement(descriptor, index);
    }

    default int x(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    default long decodeLongElement(SerialDescriptor descriptor, int index) {
        return unwrap().decodeLongElement(descriptor, index);
    }

    default long B(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    default double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return unwrap().decodeDoubleElement(descriptor, index);
    }

    /**
     * previousValue is the value already decoded for this index, if any, which the deserializer
     * may merge into; this variant expects a non-null element in the input.
     */
    default Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return unwrap().decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default Object w(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /**
     * decodeGroupElement and readGroup reach the non-null variant, unlike decodeMessageElement and
     * readMessage, which reach the nullable one.
     */
    default Object decodeGroupElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default Object readValue(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /**
     * Lets the input hold null for this element and returns null in that case; i, readNullable,
     * decodeMessageElement and readMessage all reach it.
     */
    default Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return unwrap().decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default Object i(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default Object readNullable(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default Object decodeMessageElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /**
     * readLength and decodeLength return the next element index, not a count: for two fields read
     * in order they give 0, then 1, then DECODE_DONE (-1).
     */
    default int readLength(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default int decodeLength(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    /**
     * reset only calls endStructure, so it belongs where the index loop has finished.
     */
    default void reset(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default String readString(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default boolean readBoolean(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    default int readInt(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    default long readLong(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    default double readDouble(SerialDescriptor descriptor, int index) {
        return decodeDoubleElement(descriptor, index);
    }

    default Object readMessage(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default Object readGroup(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }
}
