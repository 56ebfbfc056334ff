package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class gk3 implements ThunkAction {
    public final byte kind;

    public gk3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                // ScreenState.displays
                return new SerializerWrapper(com.bralafen.android.core.ScreenDisplay.Companion.serializer());
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
