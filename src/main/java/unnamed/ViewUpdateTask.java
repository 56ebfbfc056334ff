/*
 * Runnable that carries a target, a width and a height and applies them according to kind. Kind 0
 * updates a FrameSizeTracker's stored size and notifies it only on a change. Kind 1 passes the
 * size to a SurfaceTextureHelper static call, and any other kind passes it to a
 * SurfaceViewRenderer static call.
 */
package unnamed;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

public final class ViewUpdateTask implements Runnable
{
    /**
     * Cast in run to the type that matches kind, so a mismatched target and kind fail with
     * ClassCastException.
     */
    public final Object target;
    public final int width;
    public final int height;
    public final byte kind;

    public ViewUpdateTask(final Object target, final int width, final int height, final byte kind) {
        this.target = target;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final Object target = this.target;
        final int width = this.width;
        final int height = this.height;
        switch (kind) {
            case 0: {
                final FrameSizeTracker executor = (FrameSizeTracker)target;
                int widthChanged = 0;
                if (executor.width != width) {
                    executor.width = width;
                    widthChanged = 1;
                }
                // Both dimensions are compared and written before any notification, so
                // onSizeChanged fires once even when both change. Example: 640x480 to 640x360
                // writes only the height and notifies once, while the same size twice does
                // nothing.
                int changed = widthChanged;
                if (executor.height != height) {
                    executor.height = height;
                    changed = 1;
                }
                if (changed != 0) {
                    executor.onSizeChanged();
                    return;
                }
                break;
            }
            case 1: {
                SurfaceTextureHelper.e((SurfaceTextureHelper)target, width, height);
                break;
            }
            default: {
                SurfaceViewRenderer.a((SurfaceViewRenderer)target, width, height);
                break;
            }
        }
    }
}
