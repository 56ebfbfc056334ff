package unnamed;

/** The device quirks of the camera2 implementation (camera2's DeviceQuirks), looked up by class. */
public final class QuirkRegistryHolder {
    private static final QuirkRegistryHolder REGISTRY = new QuirkRegistryHolder();

    private QuirkRegistryHolder() {
    }

    public static QuirkRegistryHolder registry() {
        return REGISTRY;
    }

    /** The quirk of that class if this device has it, else null. */
    public Object getQuirk(Class quirkClass) {
        return androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(quirkClass);
    }
}
