package unnamed;

import android.os.Build;

/** Build.VERSION.SDK_INT_FULL (Android 16 and later: major * 100000 + minor) under the name LiveUpdates reads it by. */
public final class ReleaseInfo {
    private ReleaseInfo() {
    }

    public static int fullSdkVersion() {
        return Build.VERSION.SDK_INT_FULL;
    }
}
