/*
 * Extends CompositeDecoder with reads addressed by a descriptor and an element index. The
 * primitive and string reads return one value each; readMessage and readGroup also take a z52
 * strategy and the previous value; readInline returns an ElementReader for one element; reset and
 * readLength take only a descriptor.
 */
package unnamed;

/**
 * Reader interface for deserialization
 */
public interface DataReader extends CompositeDecoder {
    public abstract byte readByte(ElementDescriptor desc, int index);

    public abstract short readShort(ElementDescriptor desc, int index);

    public abstract char readChar(ElementDescriptor desc, int index);

    public abstract float readFloat(ElementDescriptor desc, int index);

    public abstract Object readMessage(Descriptor desc, int index, z52 strategy, Object previousValue);

    public abstract void reset(Descriptor descriptor);

    public abstract int readLength(Descriptor descriptor);

    public abstract int readInt(Descriptor descriptor, int index);

    public abstract long readLong(Descriptor desc, int index);

    public abstract boolean readBoolean(Descriptor desc, int index);

    public abstract String readString(Descriptor desc, int index);

    public abstract double readDouble(Descriptor desc, int index);

    public abstract Object readGroup(Descriptor desc, int index, z52 deserializer, Object previousValue);

    public abstract ElementReader readInline(ElementDescriptor desc, int index);
}
