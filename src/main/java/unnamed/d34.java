package unnamed;

/** kotlinx.serialization's builtin serializer of String. */
public final class d34 extends SerializerAdapter {
    public static final d34 a = new d34();

    private d34() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
