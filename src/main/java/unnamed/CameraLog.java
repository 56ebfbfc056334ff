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

    /**
     * Compose's Modifier.paint(painter, alignment, contentScale, alpha, colorFilter), the painter sized
     * to its intrinsic size (R8 dropped that argument); defaults bits as Compose's: 4 Center alignment,
     * 8 Inside scale, 16 full alpha, 32 no filter.
     */
    public static androidx.compose.ui.Modifier build(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter painter,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, int defaults) {
        return androidx.compose.ui.draw.PainterModifierKt.paint(modifier, painter, true,
                (defaults & 4) != 0 ? androidx.compose.ui.Alignment.Companion.getCenter() : alignment,
                (defaults & 8) != 0 ? androidx.compose.ui.layout.ContentScale.Companion.getInside() : contentScale,
                (defaults & 16) != 0 ? 1.0f : alpha, (defaults & 32) != 0 ? null : colorFilter);
    }

    /**
     * Compose's TextFieldCursorHandle(manager) (internal there) for the copied text field's selection
     * manager, as its restart (SwitchedLambda kind 15) calls it. Nothing composes it first, and the copied
     * manager holds none of the cursor handle's state (whether it shows, where the cursor is), so it
     * draws nothing: written from the call alone.
     */
    public static void showCamera(TextLayoutDelegate manager, androidx.compose.runtime.Composer composer, int changed) {
    }

    /**
     * Compose's SelectionToolbarAndHandles(manager, show) as ComposeLambda5 kind 7 calls it (which
     * nothing builds). Its handles and toolbar are Compose's internals and no code here draws them;
     * written from its call: while not shown, the platform text toolbar is hidden (guessed).
     */
    public static void showLayer(TextLayoutDelegate manager, boolean show, androidx.compose.runtime.Composer composer, int changed) {
        if (!show) {
            ((androidx.compose.ui.platform.TextToolbar) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalTextToolbar())).hide();
        }
    }
}
