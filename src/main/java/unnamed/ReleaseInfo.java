package unnamed;

import android.app.NotificationManager;
import android.os.Build;

/** Build.VERSION.SDK_INT_FULL (Android 16 and later: major * 100000 + minor) under the name LiveUpdates reads it by. */
public final class ReleaseInfo {
    private ReleaseInfo() {
    }

    /** Read by reflection: the compile-time API (35) has no SDK_INT_FULL; before 16 it is SDK_INT's major alone. */
    public static int fullSdkVersion() {
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return Build.VERSION.SDK_INT * 100000;
        }
    }

    /** NotificationManager.canPostPromotedNotifications (API 36), which the compile-time API lacks; only called on 36 and later. */
    public static boolean canPostPromotedNotifications(NotificationManager manager) {
        try {
            return (Boolean) NotificationManager.class.getMethod("canPostPromotedNotifications").invoke(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
