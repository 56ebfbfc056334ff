/*
 * Wraps one format-supplied CompositeEncoder so that code typed against any of the four
 * implemented interfaces writes into the same encoder. The encoder is fixed at construction, and
 * unwrap() returns it for the inherited forwarding defaults to use. The overrides here call the
 * wrapped encoder directly rather than through those defaults. They also add byte, char, float,
 * short and inline-element writes, which CompositeEncoder itself does not spell.
 */
package unnamed;

/**
 * Wraps the real CompositeEncoder of a format so that it answers to every spelling of
 * CompositeEncoder, ValueWriter's among them.
 */
public final class CompositeEncoderAdapter implements yi0, StructureEncoder, ValueWriter, CompositeWriter {
    /**
     * Every write made through this adapter, under any interface, lands in this one encoder.
     */
    private final kotlinx.serialization.encoding.CompositeEncoder encoder;

    public CompositeEncoderAdapter(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public kotlinx.serialization.encoding.CompositeEncoder unwrap() {
        return this.encoder;
    }

    @Override
    public FieldWriter fieldFor(ArrayTypeInfo descriptor, int index) {
        // Asks the wrapped encoder for an encoder scoped to element index, as the library does for
        // inline-class properties. It wraps that encoder in EncoderAdapter, so the caller writes
        // the single value through the returned writer.
        return EncoderAdapter.of(this.encoder.encodeInlineElement(descriptor, index));
    }

    @Override
    public boolean hasField(Descriptor descriptor) {
        // Asks the same index-0 question as CompositeEncoder's single-descriptor spellings.
        return shouldEncodeElementDefault(descriptor, 0);
    }

    @Override
    public void writeBoolean(Descriptor descriptor, int index, boolean value) {
        this.encoder.encodeBooleanElement(descriptor, index, value);
    }

    @Override
    public void writeByte(ArrayTypeInfo descriptor, int index, byte value) {
        this.encoder.encodeByteElement(descriptor, index, value);
    }

    @Override
    public void writeChar(ArrayTypeInfo descriptor, int index, char value) {
        this.encoder.encodeCharElement(descriptor, index, value);
    }

    @Override
    public void writeDouble(Descriptor descriptor, int index, double value) {
        this.encoder.encodeDoubleElement(descriptor, index, value);
    }

    @Override
    public void writeFloat(ArrayTypeInfo descriptor, int index, float value) {
        this.encoder.encodeFloatElement(descriptor, index, value);
    }

    @Override
    public void writeGroup(Descriptor descriptor, int index, ElementSerializer serializer, Object value) {
        // Nullable form: a null value is passed on for the format to write as null.
        this.encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public void writeInt(int index, int value, Descriptor descriptor) {
        // The arguments arrive as index, value, descriptor, the same order as CompositeEncoder.i,
        // and are reordered for encodeIntElement.
        this.encoder.encodeIntElement(descriptor, index, value);
    }

    @Override
    public void writeLong(Descriptor descriptor, int index, long value) {
        this.encoder.encodeLongElement(descriptor, index, value);
    }

    @Override
    public void writeMessage(Descriptor descriptor, int index, ElementSerializer serializer, Object value) {
        // Non-null form: the serializer receives value as given.
        this.encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public void writeShort(ArrayTypeInfo descriptor, int index, short value) {
        this.encoder.encodeShortElement(descriptor, index, value);
    }

    @Override
    public void writeStart(Descriptor descriptor) {
        this.encoder.endStructure(descriptor);
    }

    @Override
    public void writeString(Descriptor descriptor, int index, String value) {
        this.encoder.encodeStringElement(descriptor, index, value);
    }
}
