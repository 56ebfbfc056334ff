/*
 * Forwards a crossfade between contents keyed by target to AnimatedSwitch.show, with the arguments
 * in the same order.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;

/** Compose's Crossfade under this holder's letters (AnimatedSwitch.show). */
public final class iy4 {
    public static void c(Object target, Modifier modifier, FiniteAnimationSpec animationSpec, String label, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The composer is passed as it is, not unwrapped, unlike the library calls in the other
        // holders.
        AnimatedSwitch.show(target, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    private iy4() {
    }
}
