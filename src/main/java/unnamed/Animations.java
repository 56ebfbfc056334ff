package unnamed;

/** animateDpAsState (dp as a plain number) under this holder's name. */
public final class Animations {
    public static androidx.compose.runtime.State animate(float target, androidx.compose.animation.core.AnimationSpec spec, String label,
            androidx.compose.runtime.Composer composer) {
        return FloatAnimator.animateDp(target, spec, label, composer);
    }

    private Animations() {
    }

    /** animateFloatAsState(target, spec, label = label): see FloatAnimations. */
    public static androidx.compose.runtime.State animateFloat(float target, androidx.compose.animation.core.AnimationSpec spec, String label,
            androidx.compose.runtime.Composer composer) {
        return FloatAnimations.animate(target, spec, label, composer);
    }
}
