package unnamed;

/** animateDpAsState (dp as a plain number) under this holder's name. */
public final class Animations {
    public static androidx.compose.runtime.State animate(float target, androidx.compose.animation.core.AnimationSpec spec, String label,
            androidx.compose.runtime.Composer composer) {
        return FloatAnimator.animateDp(target, spec, label, composer);
    }

    private Animations() {
    }
}
