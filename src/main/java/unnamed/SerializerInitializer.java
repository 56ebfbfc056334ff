/*
 * Builds, by kind, the serializer one model field or enum needs. List fields wrap their element
 * serializer in SerializerWrapper. The two enum kinds build a serializer from the enum's serial
 * name and values() and pass it through SerializerAdapter.of. Each call builds a new serializer.
 */
package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class SerializerInitializer implements ThunkAction {
    /**
     * Set once at construction; kinds 4, 8, 9, 10, 11, 12, 15, 16 and 17 are handled.
     */
    public final byte kind;

    public SerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                // ExamDelivery.files
                return new SerializerWrapper(com.bralafen.android.core.ExamDeliveredFile$$serializer.INSTANCE);
            case 8:
                // ConnectionRequest.fields
                return new SerializerWrapper(com.bralafen.android.core.SecureFormField$$serializer.INSTANCE);
            // The serial name and the values() array together define the serializer; reordering
            // the enum's constants changes which value each index maps to.
            case 9:
                // the ConnectionRoute enum
                return SerializerAdapter.of(kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.bralafen.android.core.ConnectionRoute", com.bralafen.android.core.ConnectionRoute.values()));
            // Returned as the companion gives it, without SerializerAdapter.of, unlike kinds 9 and
            // 11.
            case 10:
                // ScreenCandidate.type
                return com.bralafen.android.core.ScreenCandidate$Kind.Companion.serializer();
            case 11:
                // the ScreenCandidate.Kind enum
                return SerializerAdapter.of(kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.bralafen.android.core.ScreenCandidate.Kind", com.bralafen.android.core.ScreenCandidate$Kind.values()));
            // A list of ice servers whose element serializer comes from the companion rather than
            // a generated $$serializer object.
            case 12:
                // ScreenConnection.iceServers
                return new SerializerWrapper(com.bralafen.android.core.ScreenIceServer.Companion.serializer());
            case 15:
                // DirListing.dirs
                return new SerializerWrapper(com.bralafen.android.core.DirItem$$serializer.INSTANCE);
            case 16:
                // DirListing.recent
                return new SerializerWrapper(com.bralafen.android.core.RecentWorkspace$$serializer.INSTANCE);
            // Same element serializer as kind 15, but a separate list serializer is built.
            case 17:
                // DirListing.ancestors
                return new SerializerWrapper(com.bralafen.android.core.DirItem$$serializer.INSTANCE);
            // Unlisted kinds, such as 0 or 13, throw IllegalStateException naming the kind.
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
