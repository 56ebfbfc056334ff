package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class gv4 implements ThunkAction {
    public final byte kind;

    public gv4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                // WorkWait.kind
                return com.bralafen.android.core.WaitKind.Companion.serializer();
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
