package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class StatusLambda implements ThunkAction {
    public final byte kind;

    public StatusLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 29:
                // InviteReferral.status
                return com.bralafen.android.core.InviteReferral$Status.Companion.serializer();
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
