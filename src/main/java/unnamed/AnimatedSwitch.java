package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;

/** Compose's Crossfade under this holder's name. */
public final class AnimatedSwitch {
    /** Crossfade(target, modifier, animationSpec, label, content); bit 1 of [defaults] leaves the modifier at its default. */
    public static void show(Object target, Modifier modifier, FiniteAnimationSpec animationSpec, String label, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.CrossfadeKt.Crossfade(target, modifier != null ? modifier : Modifier.Companion, animationSpec, label, content,
                ComposerAdapter.unwrap(composer), changed, defaults);
    }

    private AnimatedSwitch() {
    }
}
