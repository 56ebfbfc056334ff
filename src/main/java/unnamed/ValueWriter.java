/*
 * Interface for writing a composite value one element at a time: most methods pair a descriptor or
 * array type info with an int position and the value to write.
 */
package unnamed;

public interface ValueWriter extends CompositeEncoder {
    FieldWriter fieldFor(ArrayTypeInfo arrayTypeInfo, int i);

    boolean hasField(Descriptor descriptor);

    void writeBoolean(Descriptor descriptor, int index, boolean z);

    void writeByte(ArrayTypeInfo arrayTypeInfo, int i, byte b);

    void writeChar(ArrayTypeInfo arrayTypeInfo, int i, char c);

    void writeDouble(Descriptor descriptor, int index, double d);

    void writeFloat(ArrayTypeInfo arrayTypeInfo, int i, float f);

    void writeGroup(Descriptor descriptor, int index, ElementSerializer serializer, Object obj);

    /**
     * Takes its two ints before the descriptor, unlike the other writers, which take the
     * descriptor first.
     */
    void writeInt(int i, int index, Descriptor descriptor);

    void writeLong(Descriptor descriptor, int index, long j);

    void writeMessage(Descriptor descriptor, int index, ElementSerializer serializer, Object obj);

    void writeShort(ArrayTypeInfo arrayTypeInfo, int i, short s);

    void writeStart(Descriptor descriptor);

    void writeString(Descriptor descriptor, int index, String value);
}
