/*
 * Builds, by kind, the serializer that one model field needs and returns it as the app's
 * KSerializer. Most kinds wrap an element serializer in SerializerWrapper, which gives a list
 * serializer. Kind 2 gives a string-to-string map and kind 3 gives the team role enum's own
 * serializer, and both go through SerializerAdapter.of. Each call builds a new serializer.
 */
package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class SerializerFactory implements ThunkAction {
    /**
     * Set once at construction and the only state; kinds 1 to 8, 14, 25 and 26 are handled.
     */
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // OfficeSceneBotPayload.work
                return new SerializerWrapper(com.bralafen.android.OfficeSceneWorkPayloadSerializer.INSTANCE);
            // Keys and values are both strings; SerializerAdapter.of wraps the library map
            // serializer unless it already takes the app's spellings.
            case 2:
                // OfficeScenePayload.labels
                return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(BuiltinSerializers.STRING, BuiltinSerializers.STRING));
            case 4:
                // OfficeScenePayload.bots
                return new SerializerWrapper(com.bralafen.android.OfficeSceneBotPayloadSerializer.INSTANCE);
            // Not a list: the enum companion's serializer is adapted directly, for both models'
            // role fields.
            case 3:
                // TeamAuthor.role and TeamJoin.role
                return SerializerAdapter.of(com.bralafen.android.core.TeamRole.Companion.serializer());
            case 5:
                // ExamSitting.tasks
                return new SerializerWrapper(com.bralafen.android.core.ExamTaskProgress$$serializer.INSTANCE);
            case 6:
                // ExamSitting.instances
                return new SerializerWrapper(com.bralafen.android.core.ExamInstance$$serializer.INSTANCE);
            case 7:
                // ExamSitting.scores
                return new SerializerWrapper(com.bralafen.android.core.ExamScore$$serializer.INSTANCE);
            case 8:
                // ExamSitting.deliverables
                return new SerializerWrapper(com.bralafen.android.core.ExamDelivery$$serializer.INSTANCE);
            // A list of plain strings, the same serializer that kind 26 builds.
            case 14:
                // DevServerPort.remote
                return new SerializerWrapper(BuiltinSerializers.STRING);
            case 25:
                // InstallOption.inputs
                return new SerializerWrapper(com.bralafen.android.core.MarketInput$$serializer.INSTANCE);
            case 26:
                // InstalledConnector.keys
                return new SerializerWrapper(BuiltinSerializers.STRING);
            // Any other kind, such as 0 or 9, throws IllegalStateException naming the kind.
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }
}
