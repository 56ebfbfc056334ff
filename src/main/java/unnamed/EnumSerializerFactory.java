package unnamed;

/**
 * R8 merged these lambdas: each kind builds the serializer that one model's field needs, the first
 * time the lazy value holding it is read.
 */
public final class EnumSerializerFactory implements ThunkAction {
    public final byte kind;

    public EnumSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                // the SendStatus enum
                return SerializerAdapter.of(kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.bralafen.android.core.SendStatus", com.bralafen.android.core.SendStatus.values()));
            default:
                throw new IllegalStateException("Unknown serializer kind " + this.kind);
        }
    }

    /** kotlinx.serialization's enum serializer with each constant's serial name, as qs0.enumSerializer. */
    public static KSerializer enumDescriptor(String serialName, Enum[] values, String[] names, java.lang.annotation.Annotation[][] entryAnnotations) {
        return qs0.enumSerializer(serialName, values, names, entryAnnotations);
    }
}
