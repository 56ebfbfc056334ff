/*
 * Keeps one shared placeholder Canvas and gets the platform Canvas out of a DrawCanvas, which must
 * be an AndroidDrawCanvas or the cast fails.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {

    public static final Canvas placeholderCanvas = new Canvas();

    public static final Canvas getCanvas(DrawCanvas windowContext) {
        windowContext.getClass();
        return ((AndroidDrawCanvas) windowContext).nativeCanvas;
    }
}
