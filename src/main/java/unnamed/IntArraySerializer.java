/*
 * Serializer for UIntArray values that treats each one as a run of int elements, built on the
 * shared UIntSerializer.a element serializer. Decoding fills a UIntArrayBuilder one element at a
 * time, and encoding writes the first l elements of the backing int array.
 */
package unnamed;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE;

    public IntArraySerializer(final KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int d(final Object o) {
        return ((UIntArray) o).U.length;
    }

    @Override
    public final void f(final CompositeDecoder decoder, final int n, final Object b) {
        final UIntArrayBuilder builder = (UIntArrayBuilder) b;
        final int value = decoder.e(this.b, n).q();
        PrimitiveArrayBuilder.c(builder);
        // Writes at slot b and then advances b, so after g on a 3-element array the next value
        // lands in slot 3.
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object g(final Object o) {
        final int[] storage = ((UIntArray) o).U;
        final UIntArrayBuilder builder = new UIntArrayBuilder();
        builder.a = storage;
        builder.b = storage.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        final int[] array = new int[0];
        return new UIntArray(array);
    }

    @Override
    public final void k(final CompositeEncoder encoder, Object o, int l) {
        final int[] storage = ((UIntArray) o).U;
        // l must not exceed the backing array length, since storage[i] is read for every i below
        // l; an l of 0 writes nothing.
        for (int i = 0; i < l; ++i) {
            encoder.y(this.b, i).q(storage[i]);
        }
    }

    static {
        INSTANCE = new IntArraySerializer(UIntSerializer.a);
    }
}
