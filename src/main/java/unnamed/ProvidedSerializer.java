package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class ProvidedSerializer implements ThunkAction {
    public final byte kind;

    public ProvidedSerializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                // DreamRun.added
                return new SerializerWrapper(com.bralafen.android.core.DreamRun$Change$$serializer.INSTANCE);
            case 27:
                // DreamRun.archived
                return new SerializerWrapper(com.bralafen.android.core.DreamRun$Change$$serializer.INSTANCE);
            case 28:
                // DreamRun.files
                return new SerializerWrapper(com.bralafen.android.core.DreamRun$FileNote$$serializer.INSTANCE);
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
