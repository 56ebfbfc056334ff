package unnamed;

/** Android's Log.isLoggable with the level first, as the camera pipe's log checks call it. */
public final class CameraLog {
    public static boolean isLoggable(int level, String tag) {
        return android.util.Log.isLoggable(tag, level);
    }
}
