package unnamed;

import android.util.Log;

/** CameraX's Logger: debug messages under a tag, and whether a level is logged for it. */
public final class Logs {
    private Logs() {
    }

    public static void debug(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
