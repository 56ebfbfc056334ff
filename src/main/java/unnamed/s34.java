package unnamed;

/** kotlinx.serialization's StructureKind; b is CLASS. */
public final class s34 {
    public static final kotlinx.serialization.descriptors.SerialKind b = kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE;
}
