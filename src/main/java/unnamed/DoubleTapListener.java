/*
 * Gesture listener whose onDoubleTap returns true for every double-tap event, so the event counts
 * as handled; a null event throws at getClass.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureCallback callback;

    public DoubleTapListener(GestureCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        motionEvent.getClass();
        motionEvent.getX();
        motionEvent.getY();
        return true;
    }
}
