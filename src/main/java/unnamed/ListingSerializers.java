package unnamed;

/**
 * R8 merged these lambdas: each kind builds the list serializer that one RoutineListing field
 * needs, the first time the lazy value holding it is read (2 routines, 3 runs, 4 followUps).
 */
public final class ListingSerializers implements ThunkAction {
    public final byte kind;

    public ListingSerializers(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new SerializerWrapper(com.bralafen.android.core.Routine.Companion.serializer());
            case 3:
                return new SerializerWrapper(com.bralafen.android.core.RoutineRun$$serializer.INSTANCE);
            case 4:
                return new SerializerWrapper(com.bralafen.android.core.FollowUp.Companion.serializer());
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
