package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class LazyInitializer implements ThunkAction {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                // AgentAuthMethod.vars
                return new SerializerWrapper(com.bralafen.android.core.AgentAuthVar$$serializer.INSTANCE);
            case 19:
                // BotMemory.dreams
                return new SerializerWrapper(com.bralafen.android.core.DreamRun$$serializer.INSTANCE);
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
