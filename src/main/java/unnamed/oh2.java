/*
 * Serializes long arrays through g93 with element serializer zh2.a, sharing one instance in c.
 * Values read in f are appended at the nh2 builder's count b, which g starts at the wrapped
 * array's length. k writes back the first size values in index order.
 */
package unnamed;

public final class oh2 extends g93 {
    public static final oh2 c = new oh2(zh2.a);

    public oh2(z52 elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int d(Object array) {
        long[] values = (long[]) array;
        values.getClass();
        return values.length;
    }

    @Override
    public final void f(xi0 decoder, int index, Object builderObject) {
        nh2 builder = (nh2) builderObject;
        builder.getClass();
        long value = decoder.B(b, index);
        e93.c(builder);
        // Post-increment stores at slot b before advancing it; with b at 3 the value lands in a[3]
        // and b becomes 4.
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object g(Object array) {
        long[] values = (long[]) array;
        values.getClass();
        nh2 builder = new nh2();
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new long[0];
    }

    @Override
    public final void k(yi0 encoder, Object array, int size) {
        long[] values = (long[]) array;
        encoder.getClass();
        values.getClass();
        for (int index = 0; index < size; index++) {
            encoder.j(b, index, values[index]);
        }
    }
}
