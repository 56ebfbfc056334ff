/*
 * Lets serializer code reach a kotlinx.serialization CompositeEncoder through many method
 * spellings. An implementer supplies only unwrap(). Every other member is a default that either
 * calls the same-named member on the unwrapped encoder, or calls one of those forwarding defaults.
 * Because each alias goes through a forwarding default rather than straight to unwrap(),
 * overriding encodeStringElement also changes n, writeText and writeString, and the same holds for
 * each group. The interface keeps no state of its own.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.encoding.CompositeEncoder as the app's write$Self methods receive it, with
 * the other spellings of its members handing on to the real ones. The one-argument
 * shouldEncodeElementDefault spellings (d, hasField, ...) lost the element index; the formats'
 * answer does not depend on it, so element 0 is asked.
 */
public interface CompositeEncoder {
    /**
     * Every forwarding default calls this again on each write, so all elements reach whatever
     * encoder it returns at that moment.
     */
    kotlinx.serialization.encoding.CompositeEncoder unwrap();

    /**
     * Closes the structure on the wrapped encoder; element writes for that descriptor belong
     * before this call.
     */
    default void endStructure(SerialDescriptor descriptor) {
        unwrap().endStructure(descriptor);
    }

    /**
     * a, end, finish and writeEnd all call endStructure virtually, so overriding endStructure
     * changes all of them at once.
     */
    default void a(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void end(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void finish(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void writeEnd(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void reset(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    /**
     * The format answers whether an element still holding its default value should be written;
     * serializer code skips writing such an element when this returns false.
     */
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return unwrap().shouldEncodeElementDefault(descriptor, index);
    }

    /**
     * This form and each of the single-descriptor spellings below pass index 0 to the two-argument
     * form, so an override of that form sees index 0 from all of them.
     */
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean d(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean shouldWriteDefault(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean shouldWriteDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    /**
     * The index is the element's position within descriptor. n, writeText and writeString all end
     * here.
     */
    default void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        unwrap().encodeStringElement(descriptor, index, value);
    }

    default void n(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void writeText(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /**
     * o and writeBoolean both end here.
     */
    default void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        unwrap().encodeBooleanElement(descriptor, index, value);
    }

    default void o(SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    default void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        unwrap().encodeIntElement(descriptor, index, value);
    }

    /** The index comes first and the descriptor last. */
    default void i(int index, int value, SerialDescriptor descriptor) {
        // Reorders the arguments into descriptor, index, value: for example, i(2, 7, d) writes 7
        // as element 2 of d.
        encodeIntElement(descriptor, index, value);
    }

    /**
     * j and writeLong both end here.
     */
    default void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        unwrap().encodeLongElement(descriptor, index, value);
    }

    default void j(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    /**
     * Only writeDouble ends here.
     */
    default void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        unwrap().encodeDoubleElement(descriptor, index, value);
    }

    /**
     * The value is handed to the serializer as given, so a null belongs in the nullable form
     * below. r, writeValue, writeSerializable and writeMessage end here.
     */
    default void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        unwrap().encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void r(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * Accepts a null value and lets the format write it as null. u, writeNullable and writeGroup
     * end here.
     */
    default void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        unwrap().encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void u(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void writeNullable(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void writeValue(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void writeSerializable(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default boolean hasField(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean isFieldPresent(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default void writeStart(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void writeString(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void writeBoolean(SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    default void writeLong(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    default void writeDouble(SerialDescriptor descriptor, int index, double value) {
        encodeDoubleElement(descriptor, index, value);
    }

    default void writeGroup(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void writeMessage(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }
}
