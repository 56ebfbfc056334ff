package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class ChildInitializer implements ThunkAction {
    public final byte kind;

    public ChildInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                // Fallback.modelOptions
                return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(BuiltinSerializers.STRING, BuiltinSerializers.STRING));
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
