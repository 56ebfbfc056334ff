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

    /**
     * Compose's checkScrollableContainerConstraints: a list that scrolls on an axis can't be measured
     * with an unbounded maximum on that axis.
     */
    public static void checkScrollableConstraints(long constraints, androidx.compose.foundation.gestures.Orientation orientation) {
        if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
            if (Constraints.maxHeight(constraints) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed.");
            }
        } else if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed.");
        }
    }

    /** Compose's FlowRow(modifier, arrangements, item alignment, max items per row, max lines, content); null or 0 is the default. */
    public static void flowRow(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Vertical itemAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement,
                itemAlignment != null ? itemAlignment : androidx.compose.ui.Alignment.Companion.getTop(),
                maxItemsInEachRow > 0 ? maxItemsInEachRow : Integer.MAX_VALUE, maxLines > 0 ? maxLines : Integer.MAX_VALUE, content,
                ComposerAdapter.unwrap(composer), changed, 0);
    }
}
