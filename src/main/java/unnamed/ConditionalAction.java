/*
 * Thunk over an AnimationTransition that, by kind, either reports whether the transition still has
 * work to do or returns its computed duration.
 */
package unnamed;

public final class ConditionalAction implements ThunkAction {
    public final byte kind;
    public final AnimationTransition state;

    public ConditionalAction(AnimationTransition animationTransition, byte kind) {
        this.kind = kind;
        this.state = animationTransition;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // True when the target value differs from the current value, when a play time has
                // been set (it is no longer Long.MIN_VALUE), or when the running state is true.
                return !CoreHelpers.areEqual(this.state.valueState.getValue(), this.state.getCurrentValue()) || this.state.startTimeNanos.getPlayTime() != Long.MIN_VALUE || (Boolean) this.state.runningState.getValue();
            default:
                return this.state.computeDuration();
        }
    }
}
