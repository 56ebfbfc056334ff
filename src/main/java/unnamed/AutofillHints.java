package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;

/** R8's holder of Compose's animation spec builders (AnimationSpecKt), as the design's Java calls them. */
public final class AutofillHints {
    /** tween(durationMillis, easing); mask bit 2 leaves the delay at its default. */
    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.tweenSpec(durationMillis, mask, easing);
    }

    /** infiniteRepeatable(animation, repeatMode), the start offset at its default. */
    public static InfiniteRepeatableSpec infiniteRepeatable(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        return AnimationSpecs.infiniteRepeatableSpec(animation, repeatMode, mask);
    }

    private AutofillHints() {
    }

    /** tween under another of its names. */
    public static TweenSpec G(int durationMillis, int mask, Easing easing) {
        return tween(durationMillis, mask, easing);
    }

    /** infiniteRepeatable under another of its names. */
    public static InfiniteRepeatableSpec t(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        return infiniteRepeatable(animation, repeatMode, mask);
    }
}
