package unnamed;

/** A holder R8 merged library functions into: kotlinx.serialization's marked enum serializer. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** kotlinx.serialization's enum serializer with each constant's serial name, as qs0.enumSerializer. */
    public static KSerializer enumDescriptor(String serialName, Enum[] values, String[] names, java.lang.annotation.Annotation[][] entryAnnotations) {
        return qs0.enumSerializer(serialName, values, names, entryAnnotations);
    }
}
