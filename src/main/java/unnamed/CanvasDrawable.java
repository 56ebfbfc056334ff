/*
 * Contract for items that report a timestamp, a size and a visibility, and that draw themselves
 * onto a Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawable {
    long getTimestamp();
    int getWidth();
    int getHeight();
    boolean isVisible();
    void draw(Canvas canvas);
}
