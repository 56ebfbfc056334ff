/*
 * Adapts short[] to the shared primitive-array serializer. Decoding appends each read short to a
 * GrowableShortArray, encoding writes shorts in index order, and empty yields a zero-length array.
 */
package unnamed;

public final class ShortArrayCodec extends PrimitiveArrayAdapter {
    public static final ShortArrayCodec INSTANCE = new ShortArrayCodec(ShortElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return sArr.length;
    }

    @Override
    public final void readElement(DataReader reader, int i, Object obj) {
        GrowableShortArray array = (GrowableShortArray) obj;
        array.getClass();
        short s = reader.readShort(descriptor, i);
        // Capacity is ensured before writing items[size], so the append cannot run past the array.
        ArrayBuilderBase.ensureDefaultCapacity(array);
        short[] sArr = array.items;
        int position = array.size;
        array.size = position + 1;
        sArr[position] = s;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        GrowableShortArray array = new GrowableShortArray();
        // The builder starts from the given array itself rather than a copy, with size equal to
        // its length.
        array.items = sArr;
        array.size = sArr.length;
        array.ensureCapacity(10);
        return array;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeArray(ValueWriter valueWriter, Object obj, int i) {
        short[] sArr = (short[]) obj;
        valueWriter.getClass();
        sArr.getClass();
        // Only the first i elements are written, so i must not exceed the array length.
        for (int index = 0; index < i; index++) {
            valueWriter.writeShort(descriptor, index, sArr[index]);
        }
    }

    public ShortArrayCodec(ElementSerializer serializer) {
        super(serializer);
    }
}
