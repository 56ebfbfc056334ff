package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class ListElementLambda implements ThunkAction {
    public final byte kind;

    public ListElementLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                // ExamTimeline.tasks
                return new SerializerWrapper(com.bralafen.android.core.ExamTaskTimeline$$serializer.INSTANCE);
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
