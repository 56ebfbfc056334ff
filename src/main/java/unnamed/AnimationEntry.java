package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;

/**
 * One animated value of an AnimationTransition (Compose's Transition.TransitionAnimationState):
 * the animation from its value to its target, that animation's duration, whether it has finished,
 * and the value and velocity at the last frame.
 */
public final class AnimationEntry {
    public final AnimationSpec spec;
    public final TwoWayConverter converter;
    public final MutableState value;
    public final MutableState target;
    public final MutableState finished = ComposeHelpers.createMutableState(Boolean.FALSE);
    public final LongCell durationNanos;
    /** Set to -2 when the transition's target changes; reset() clears it back to -1. */
    public final FloatState resetValue = new FloatState(-1.0F);
    public AnimationVector velocity;
    private Run run;

    public AnimationEntry(Object initialValue, Object targetValue, AnimationSpec spec, TwoWayConverter converter) {
        this.spec = spec;
        this.converter = converter;
        this.value = ComposeHelpers.createMutableState(initialValue);
        this.target = ComposeHelpers.createMutableState(targetValue);
        this.velocity = null;
        this.run = new Run(new TargetBasedAnimation(spec, converter, initialValue, targetValue, null));
        this.durationNanos = new LongCell(run.durationNanos());
    }

    public Run animation() {
        return run;
    }

    public void updateValue(Object newValue) {
        value.setValue(newValue);
    }

    /** Starts the animation again from the current value (and velocity) toward the target. */
    public void reset() {
        run = new Run(new TargetBasedAnimation(spec, converter, value.getValue(), target.getValue(), velocity));
        durationNanos.set(run.durationNanos());
        finished.setValue(Boolean.FALSE);
        resetValue.set(-1.0F);
    }

    @Override
    public String toString() {
        return "current value: " + value.getValue() + ", target: " + target.getValue() + ", spec: " + spec;
    }

    /** The running animation, read by play time in nanoseconds. */
    public static final class Run {
        private final TargetBasedAnimation animation;

        Run(TargetBasedAnimation animation) {
            this.animation = animation;
        }

        public long durationNanos() {
            return animation.getDurationNanos();
        }

        public Object valueAt(long playTimeNanos) {
            return animation.getValueFromNanos(playTimeNanos);
        }

        public AnimationVector velocityAt(long playTimeNanos) {
            return animation.getVelocityVectorFromNanos(playTimeNanos);
        }

        public boolean isFinishedAt(long playTimeNanos) {
            return playTimeNanos >= animation.getDurationNanos();
        }
    }
}
