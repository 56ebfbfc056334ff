/*
 * Adapts char[] values to the primitive-array adapter contract. It reports an array's length and
 * supplies an empty array. It turns an existing array into a CharArrayBuilder for appending, adds
 * one char at a time read from a DataReader, and writes the first n chars out through a
 * ValueWriter, each tagged with the inherited descriptor and its index.
 */
package unnamed;

public final class CharArrayAdapter extends PrimitiveArrayAdapter
{
    public static final CharArrayAdapter INSTANCE;
    
    @Override
    public int sizeOf(final Object value) {
        final char[] array = (char[]) value;
        return array.length;
    }
    
    @Override
    public void writeElement(final DataReader input, final int index, final Object builder) {
        final CharArrayBuilder charArrayBuilder = (CharArrayBuilder)builder;
        final char char1 = input.readChar(this.descriptor, index);
        // Capacity is ensured before the store so that chars[length] is in bounds, and length is
        // advanced first so the new char lands at the old end.
        ArrayBuilderSupport.ensureDefaultCapacity(charArrayBuilder);
        final char[] chars = charArrayBuilder.chars;
        final int length = charArrayBuilder.length;
        charArrayBuilder.length = length + 1;
        chars[length] = char1;
    }
    
    @Override
    public Object toBuilder(final Object value) {
        final char[] array = (char[]) value;
        final CharArrayBuilder charArrayBuilder = new CharArrayBuilder();
        // The builder starts from the given array itself, with length equal to its size, before
        // ensureCapacity(10) is called.
        charArrayBuilder.chars = array;
        charArrayBuilder.length = array.length;
        charArrayBuilder.ensureCapacity(10);
        return charArrayBuilder;
    }
    
    @Override
    public Object newEmpty() {
        return new char[0];
    }
    
    @Override
    public void writeArray(final ValueWriter valueWriter, final Object value, final int n) {
        final char[] array = (char[]) value;
        // n must not exceed array.length, or this throws ArrayIndexOutOfBoundsException; chars at
        // index n and beyond are not written.
        for (int i = 0; i < n; ++i) {
            valueWriter.writeChar(this.descriptor, i, array[i]);
        }
    }
    
    static {
        INSTANCE = new CharArrayAdapter(CharElementCodec.INSTANCE);
    }

    public CharArrayAdapter(final ElementCodec elementCodec) {
        super(elementCodec);
    }
}
