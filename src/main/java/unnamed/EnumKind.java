package unnamed;

/** kotlinx.serialization's SerialKind.ENUM. */
public final class EnumKind {
    public static final kotlinx.serialization.descriptors.SerialKind.ENUM INSTANCE = kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;

    private EnumKind() {
    }
}
