/*
 * Forwards each read to the one kotlinx.serialization CompositeDecoder given at construction, so a
 * format's decoder can go wherever this package's reader interfaces are expected. Each method is a
 * single call, such as readInt to decodeIntElement. Reads follow the decoder's order: readLength
 * for the next index, a typed read for that index, then reset to end the structure.
 */
package unnamed;

/**
 * Wraps the real CompositeDecoder of a format so that it answers to every spelling of
 * CompositeDecoder, DataReader's among them.
 */
public final class CompositeDecoderAdapter implements xi0, StructureDecoder, DataReader, CompositeReader {
    /**
     * The only state; unwrap returns it, so both the CompositeDecoder defaults and these overrides
     * read from and advance the same decoder.
     */
    private final kotlinx.serialization.encoding.CompositeDecoder decoder;

    public CompositeDecoderAdapter(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public kotlinx.serialization.encoding.CompositeDecoder unwrap() {
        return this.decoder;
    }

    @Override
    public byte readByte(ElementDescriptor desc, int index) {
        return this.decoder.decodeByteElement(desc, index);
    }

    @Override
    public short readShort(ElementDescriptor desc, int index) {
        return this.decoder.decodeShortElement(desc, index);
    }

    @Override
    public char readChar(ElementDescriptor desc, int index) {
        return this.decoder.decodeCharElement(desc, index);
    }

    @Override
    public float readFloat(ElementDescriptor desc, int index) {
        return this.decoder.decodeFloatElement(desc, index);
    }

    /**
     * Nullable path: the input may hold null for this element; readGroup below takes the non-null
     * path.
     */
    @Override
    public Object readMessage(Descriptor desc, int index, z52 strategy, Object previousValue) {
        return this.decoder.decodeNullableSerializableElement(desc, index, strategy, previousValue);
    }

    @Override
    public void reset(Descriptor descriptor) {
        this.decoder.endStructure(descriptor);
    }

    /**
     * Returns an element index or DECODE_DONE (-1), not a length.
     */
    @Override
    public int readLength(Descriptor descriptor) {
        return this.decoder.decodeElementIndex(descriptor);
    }

    @Override
    public int readInt(Descriptor descriptor, int index) {
        return this.decoder.decodeIntElement(descriptor, index);
    }

    @Override
    public long readLong(Descriptor desc, int index) {
        return this.decoder.decodeLongElement(desc, index);
    }

    @Override
    public boolean readBoolean(Descriptor desc, int index) {
        return this.decoder.decodeBooleanElement(desc, index);
    }

    @Override
    public String readString(Descriptor desc, int index) {
        return this.decoder.decodeStringElement(desc, index);
    }

    @Override
    public double readDouble(Descriptor desc, int index) {
        return this.decoder.decodeDoubleElement(desc, index);
    }

    @Override
    public Object readGroup(Descriptor desc, int index, z52 deserializer, Object previousValue) {
        return this.decoder.decodeSerializableElement(desc, index, deserializer, previousValue);
    }

    /**
     * The inline element's Decoder is wrapped by DecoderAdapter.of, so value-class fields can be
     * read under this package's reader names.
     */
    @Override
    public ElementReader readInline(ElementDescriptor desc, int index) {
        return DecoderAdapter.of(this.decoder.decodeInlineElement(desc, index));
    }
}
