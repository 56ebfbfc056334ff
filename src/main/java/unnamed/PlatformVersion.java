package unnamed;

/**
 * The platform's full version (Build.VERSION.SDK_INT_FULL: major * 100000 + minor), read by
 * reflection because the compile SDK predates it; without it, the major version with minor 0.
 */
public final class PlatformVersion {
    public static int featureLevel() {
        try {
            return android.os.Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return android.os.Build.VERSION.SDK_INT * 100000;
        }
    }

    private PlatformVersion() {
    }
}
