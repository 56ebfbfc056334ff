package unnamed;

/** Android's Log.isLoggable with the level first, as the camera pipe's log checks call it. */
public final class CameraLog {
    public static boolean isLoggable(int level, String tag) {
        return android.util.Log.isLoggable(tag, level);
    }

    public static androidx.compose.ui.Modifier border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return ModifierFunctions.border(modifier, width, color, shape);
    }

    /** CameraX's debug log. */
    public static void debug(String tag, String message) {
        androidx.camera.core.Logger.d(tag, message);
    }
}
