package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class PresetsSerializerFactory implements ThunkAction {
    public final byte kind;

    public PresetsSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // CompactionTokens.presets
                return new SerializerWrapper(LongSerializer.INSTANCE);
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
