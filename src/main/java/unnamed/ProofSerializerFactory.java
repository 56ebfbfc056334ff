package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class ProofSerializerFactory implements ThunkAction {
    public final byte kind;

    public ProofSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                // ShareCard.Draft.proof
                return new SerializerWrapper(BuiltinSerializers.STRING);
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
