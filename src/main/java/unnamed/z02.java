package unnamed;

/** kotlinx.serialization's builtin serializer of Int. */
public final class z02 extends SerializerAdapter {
    public static final z02 a = new z02();

    private z02() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
