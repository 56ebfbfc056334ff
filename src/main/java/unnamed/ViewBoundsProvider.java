/*
 * Supplies a view's bounds, density and elevation, and creates awaitable enter and exit animations
 * from AnimationParams.
 */
package unnamed;

import android.graphics.Rect;

public interface ViewBoundsProvider {
    Rect getBounds();
    float getDensity();
    float getElevation();
    Awaitable createEnterAnimation(AnimationParams params);
    Awaitable createExitAnimation(AnimationParams params);
}
