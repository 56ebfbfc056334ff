/*
 * Holds Compose's linear easing as a static constant, read once when the class loads.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose's easing curves. */
public final class EasingCurves {
    public static final Easing Linear = EasingKt.getLinearEasing();

    private EasingCurves() {
    }
}
