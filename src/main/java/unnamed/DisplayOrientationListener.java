/*
 * Turns raw device angles from OrientationEventListener into one of four rotation codes, 0 to 3,
 * and keeps the latest code in rotationState.generation. Every RotationListener held in
 * rotationState.cache is notified, but only when the code changes. While generation is -1, fixed
 * 90-degree bands are used. After that, narrower bands keep small wobbles near a boundary from
 * flipping the rotation.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.Iterator;

public final class DisplayOrientationListener extends OrientationEventListener {
    public final ContextRegistry rotationState;

    public DisplayOrientationListener(Context context, ContextRegistry rotationState) {
        super(context);
        this.rotationState = rotationState;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        Iterable list;
        // -1 is OrientationEventListener's unknown angle; it is ignored, leaving the stored
        // rotation and the listeners untouched.
        if (orientation != -1) {

            // Once a rotation has been reported, narrower bands are used and angles in the gaps
            // between them keep the previous rotation.
            int rawRotation;
            if (rotationState.generation != -1) {
                if ((orientation >= 0 && orientation < 40) || (orientation >= 320 && orientation < 360)) {
                    rawRotation = 0;
                } else {
                    if (orientation >= 50 && orientation < 130) {
                        rawRotation = 3;
                    } else if (orientation >= 140 && orientation < 220) {
                        rawRotation = 2;
                    } else {
                        rawRotation = 1;
                        // Only 230 to 309 gives 1 here. Example: with a stored rotation of 3, an
                        // angle of 45 keeps 3, while 250 gives 1.
                        if (orientation < 230 || orientation >= 310) {
                            rawRotation = rotationState.generation;
                        }
                    }
                }
            } else if (orientation >= 0 && orientation < 45) {
                rawRotation = 0;
            } else if (orientation >= 45 && orientation < 135) {
                rawRotation = 3;
            } else if (orientation >= 135 && orientation < 225) {
                rawRotation = 2;
            } else {
                rawRotation = 1;
                // Example: 300 gives 1, while 330 or any negative angle other than -1 gives 0.
                if (orientation < 225 || orientation >= 315) {
                    rawRotation = 0;
                }
            }

            if (rotationState.generation != rawRotation) {
                rotationState.generation = rawRotation;

                synchronized (rotationState.lock) {
                    // The listeners are copied under the lock and then called outside it, so the
                    // loop runs over the copy, not the live map.
                    list = CollectionsKt.toList(rotationState.cache.values());
                }
                Iterator it = list.iterator();
                while (it.hasNext()) (
                        (RotationListener) it.next()).onRotation(rawRotation);
            }
        }
    }
}
