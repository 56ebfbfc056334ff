package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class e4 implements ThunkAction {
    public final byte kind;

    public e4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // AgentAuth.methods
                return new SerializerWrapper(com.bralafen.android.core.AgentAuthMethod$$serializer.INSTANCE);
            case 3:
                // AgentAuth.savedEnv
                return new SerializerWrapper(BuiltinSerializers.STRING);
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
