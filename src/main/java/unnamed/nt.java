package unnamed;

/** kotlinx.serialization's builtin serializer of Boolean. */
public final class nt extends SerializerAdapter {
    public static final nt a = new nt();

    private nt() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
