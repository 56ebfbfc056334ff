package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Compose's EnterExitTransitionKt under R8's letters: c fadeIn, d fadeOut (bit 2 of the mask leaves
 * the start/end alpha at 0), h slideInVertically, i slideOutVertically (offset from the height).
 */
public final class n81 {
    public static EnterTransition c(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeIn(animationSpec, 0.0F);
    }

    public static ExitTransition d(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeOut(animationSpec, 0.0F);
    }

    public static EnterTransition h(FiniteAnimationSpec animationSpec, kotlin.jvm.functions.Function1 initialOffsetY) {
        return EnterExitTransitionKt.slideInVertically(animationSpec, initialOffsetY);
    }

    public static ExitTransition i(FiniteAnimationSpec animationSpec, kotlin.jvm.functions.Function1 targetOffsetY) {
        return EnterExitTransitionKt.slideOutVertically(animationSpec, targetOffsetY);
    }

    private n81() {
    }
}
