/*
 * Forwards to Compose's AnimatedVisibility driven by a MutableTransitionState. A null modifier
 * becomes a plain Modifier, and a null label becomes "AnimatedVisibility".
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.ui.Modifier;

/** Compose's AnimatedVisibility over a MutableTransitionState under R8's letters; a null modifier or label takes its default. */
public final class cj2 {
    public static void c(MutableTransitionState visibleState, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        // The composer is unwrapped first. Content stays shown while visibleState animates toward
        // its target, in or out.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visibleState, modifier != null ? modifier : Modifier.Companion,
                enter, exit, label != null ? label : "AnimatedVisibility", content, ComposerAdapter.unwrap(composer), changed, 0);
    }

    private cj2() {
    }
}
