package unnamed;

/** kotlinx.serialization's builtin serializer of Long. */
public final class zh2 extends SerializerAdapter {
    public static final zh2 a = new zh2();

    private zh2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
