package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

/** Compose's animateFloatAsState under this holder's name. */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    /** animateFloatAsState(target, spec, label = label), the other arguments at their defaults. */
    public static State<Float> animate(float target, AnimationSpec spec, String label, androidx.compose.runtime.Composer composer) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, null, ComposerAdapter.unwrap(composer), 0, 20);
    }

    /** animate under another of its names. */
    public static State<Float> animateFloat(float target, AnimationSpec spec, String label, androidx.compose.runtime.Composer composer) {
        return animate(target, spec, label, composer);
    }
}
