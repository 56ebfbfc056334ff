/*
 * Drives a transition from the current value in a TargetStateHolder toward a target value, and
 * passes each step on to its AnimationEntry list and its child transitions. setTargetValue or
 * animateTo store the target in valueState and the (from, to) pair in segmentState. updatePlayTime
 * then moves every unfinished entry to the given play time and recurses into children, calling
 * finish once nothing is left to settle. finish copies the target into the holder's current value
 * and recurses into children. A start time of Long.MIN_VALUE marks a transition not yet started,
 * and only the root's playTimeNanos is read or reset.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AnimationTransition {
    public final TargetStateHolder state;
    public final AnimationTransition parent;
    public final String label;
    public final MutableState valueState;
    public final MutableState pendingValue;
    public final MutableState segmentState;
    public final LongCell playTimeNanos;
    public final LongCell startTimeNanos;
    public final MutableState runningState;
    public final ContentList animations;
    public final ContentList subTransitions;
    public final MutableState targetSet;

    public AnimationTransition(TargetStateHolder state, AnimationTransition parent, String label) {
        this.state = state;
        this.parent = parent;
        this.label = label;
        // The target and both ends of the segment start equal to the holder's current value, so
        // from and to match before any target is given.
        this.valueState = ComposeHelpers.createMutableState(getCurrentValue());
        this.pendingValue = ComposeHelpers.createMutableState(null);
        ValuePair segment = new ValuePair(getCurrentValue(), getCurrentValue());
        this.segmentState = ComposeHelpers.createMutableState(segment);
        this.playTimeNanos = new LongCell(0L);
        // Long.MIN_VALUE is the not-started marker: updatePlayTime and setTargetValue test for it,
        // and finish and animateTo restore it.
        this.startTimeNanos = new LongCell(Long.MIN_VALUE);
        this.runningState = ComposeHelpers.createMutableState(Boolean.FALSE);
        this.animations = new ContentList();
        this.subTransitions = new ContentList();
        this.targetSet = ComposeHelpers.createMutableState(Boolean.FALSE);
        DerivedStates.derive(new ConditionalAction(this, (byte)1));
        this.state.getClass();
    }

    /**
     * Sets the target only while targetSet is false; once animateTo has set it, calls here leave
     * the target alone. Worked mask: with changed 0, a true h(target) gives dirty 4 and a true
     * h(this) adds 32, giving 36. Then 36 & 19 is 0, not 18, so the body runs, and 36 & 112 is 32,
     * so invalid is true.
     */
    public final void Content(Object target, qm1 composer, int changed) {
        composer.e0(-1493585151);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.h(target) : composer.j(target)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(this) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            if (!isTargetSet()) {
                composer.d0(466062241);
                setTargetValue(target);
                boolean invalid = (dirty & 112) == 32;
                Object remembered = composer.R();
                // A new derived state from ConditionalAction kind 0 is built when invalid is true
                // or the read returns EmptyMarker2.EMPTY; otherwise the object read back is used.
                if (invalid || remembered == EmptyMarker2.EMPTY) {
                    remembered = DerivedStates.derive(new ConditionalAction(this, (byte) 0));
                    composer.n0(remembered);
                }
                // The launcher effect is set up only while that derived state yields true; a false
                // value takes the empty branch below.
                if (((Boolean) ((State) remembered).getValue()).booleanValue()) {
                    composer.d0(466470356);
                    // The scope is remembered once so the effect keeps running across recompositions.
                    Object rememberedScope = composer.R();
                    if (rememberedScope == EmptyMarker2.EMPTY) {
                        rememberedScope = EffectRunner.rememberScope(composer);
                        composer.n0(rememberedScope);
                    }
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
                    boolean invalidEffect = composer.j(scope) | invalid;
                    Object effect = composer.R();
                    // The TransitionLauncher is rebuilt when the scope check or invalid is true,
                    // otherwise the stored one is passed to launchEffect.
                    if (invalidEffect || effect == EmptyMarker2.EMPTY) {
                        effect = new TransitionLauncher(scope, this, (byte) 3);
                        composer.n0(effect);
                    }
                    EffectRunner.launchEffect(scope, this, (SingleArgFunction) effect, composer);
                    composer.r(false);
                } else {
                    composer.d0(467712929);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.d0(467722849);
                composer.r(false);
            }
        } else {
            composer.X();
        }
        ScopeUpdateRecord scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // The block captures this, target and the original changed value, not the computed
            // dirty.
            scopeUpdate.block = new RecomposeLambda((byte) 12, changed, this, target);
        }
    }

    /**
     * Recursive maximum over the entries' durationNanos and each child's own maximum, so 0 when
     * both lists are empty. Example: entries of 300 and 500 plus a child whose maximum is 700 give
     * 700.
     */
    public final long getMaxDuration() {
        ContentList animations = this.animations;
        int size = animations.size();
        long maxDuration = 0L;
        for (int i = 0; i < size; i++) {
            maxDuration = Math.max(maxDuration, ((AnimationEntry) animations.get(i)).durationNanos.get());
        }
        ContentList subTransitions = this.subTransitions;
        int subCount = subTransitions.size();
        for (int i = 0; i < subCount; i++) {
            maxDuration = Math.max(maxDuration, ((AnimationTransition) subTransitions.get(i)).getMaxDuration());
        }
        return maxDuration;
    }

    public final Object getCurrentValue() {
        return this.state.current.getValue();
    }

    /**
     * The result comes only from sub-transitions: true at the first child that reports animating,
     * false when there are none or none does.
     */
    public final boolean isAnimating() {
        ContentList animations = this.animations;

        for (int i = 0, size = animations.size(); i < size; i++) {
            ((AnimationEntry) animations.get(i)).getClass();
        }

        ContentList subTransitions = this.subTransitions;

        for (int i = 0, size = subTransitions.size(); i < size; i++) {
            if (((AnimationTransition) subTransitions.get(i)).isAnimating()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Climbs the parent chain and returns the topmost transition's playTimeNanos, so every child
     * reads the root's clock.
     */
    public final long getRootPlayTime() {
        AnimationTransition animation = this.parent;
        return animation != null ? animation.getRootPlayTime() : this.playTimeNanos.get();
    }

    public final PairLike getCurrentSegment() {
        return (PairLike) this.segmentState.getValue();
    }

    public final boolean isTargetSet() {
        return ((Boolean) this.targetSet.getValue()).booleanValue();
    }

    /**
     * The first call after a reset records playTimeNanos as the start time; later calls only
     * switch the holder's running flag back on if it was off.
     */
    public final void updatePlayTime(long playTimeNanos, boolean updateChildren) {
        if (this.startTimeNanos.get() == Long.MIN_VALUE) {
            this.startTimeNanos.set(playTimeNanos);
            this.state.running.setValue(Boolean.TRUE);
        } else if (!((Boolean) this.state.running.getValue()).booleanValue()) {
            this.state.running.setValue(Boolean.TRUE);
        }
        boolean allFinished = true;
        this.setRunning(false);

        ContentList animations = this.animations;
        for (int i = 0, size = animations.size(); i < size; i++) {
            AnimationEntry animation = (AnimationEntry) animations.get(i);
            MutableState finished = animation.finished;
            // Entries already finished are skipped and leave allFinished untouched, so if every
            // entry is finished and no child differs, finish runs.
            if (((Boolean) finished.getValue()).booleanValue()) continue;

            // With updateChildren true each entry is evaluated at its own durationNanos instead of
            // the shared play time.
            long currPlayTimeNanos = updateChildren ? animation.animation().durationNanos() : playTimeNanos;
            animation.updateValue(animation.animation().valueAt(currPlayTimeNanos));
            animation.velocity = animation.animation().velocityAt(currPlayTimeNanos);
            if (animation.animation().isFinishedAt(currPlayTimeNanos)) {
                finished.setValue(Boolean.TRUE);
            }

            Object obj = finished.getValue();

            allFinished = allFinished && ((Boolean) obj).booleanValue();
        }

        ContentList subTransitions = this.subTransitions;
        for (int i = 0, size = subTransitions.size(); i < size; i++) {
            AnimationTransition animation = (AnimationTransition) subTransitions.get(i);

            // A child is stepped only while its target differs from its holder's current value; if
            // it still differs afterwards, this transition cannot finish on this call.
            if (!Objects2.equal(animation.valueState.getValue(), animation.getCurrentValue())) {
                animation.updatePlayTime(playTimeNanos, updateChildren);
            }

            if (!Objects2.equal(animation.valueState.getValue(), animation.getCurrentValue())) {
                allFinished = false;
            }
        }

        if (allFinished) {
            this.finish();
        }
    }

    /**
     * Returns to the not-started state: the target becomes the holder's current value, only a root
     * (parent null) zeroes playTimeNanos, and each child finishes in turn.
     */
    public final void finish() {
        this.startTimeNanos.set(Long.MIN_VALUE);
        TargetStateHolder state = this.state;
        if (state instanceof TargetStateHolder) {
            Object targetState = this.valueState.getValue();
            state.current.setValue(targetState);
        }

        if (this.parent == null) {
            this.playTimeNanos.set(0L);
        }

        this.state.running.setValue(Boolean.FALSE);
        ContentList subTransitions = this.subTransitions;
        int size = subTransitions.size();
        for (int i = 0; i < size; i++) {
            AnimationTransition animation = (AnimationTransition) subTransitions.get(i);
            animation.finish();
        }
    }

    public final void animateTo(Object currentState, Object targetState) {
        this.startTimeNanos.set(Long.MIN_VALUE);
        TargetStateHolder state = this.state;
        state.running.setValue(Boolean.FALSE);
        // When the target is already set and both the current value and the target match the
        // arguments, the value state is left as is; children and entries are still restarted
        // below.
        boolean isIdleRepeating = this.isTargetSet() && Objects2.equal(this.getCurrentValue(), currentState) && Objects2.equal(this.valueState.getValue(), targetState);

        if (!isIdleRepeating) {
            boolean isSeek = Objects2.equal(this.getCurrentValue(), currentState) ^ true;

            // If the holder's current value differs from currentState it is overwritten, so the
            // new segment starts from the given value.
            if (isSeek) {

                if (state instanceof TargetStateHolder) {
                    state.current.setValue(currentState);
                }
            }

            this.valueState.setValue(targetState);
            this.targetSet.setValue(Boolean.TRUE);
            ValuePair segment = new ValuePair(currentState, targetState);
            this.segmentState.setValue(segment);
        }

        ContentList subTransitions = this.subTransitions;
        int size = subTransitions.size();

        for (int i = 0; i < size; i++) {
            AnimationTransition transition = (AnimationTransition) subTransitions.get(i);
            // Only children that already have a target are restarted, each from its own current
            // value toward its own target.
            if (transition.isTargetSet()) {
                transition.animateTo(transition.getCurrentValue(), transition.valueState.getValue());
            }
        }

        ContentList animations = this.animations;
        int count = animations.size();

        for (int i = 0; i < count; i++) {
            ((AnimationEntry) animations.get(i)).reset();
        }

    }

    public final void setRunning(boolean value) {
        this.runningState.setValue(value);
    }

    public final void setTargetValue(Object targetValue) {
        MutableState state = this.valueState;

        // Equal targets do nothing. Otherwise the segment runs from the old target to the new one,
        // and the holder's current value moves to the old target: with old target A, new target B
        // and current C, current becomes A and the segment is (A, B).
        if (!Objects2.equal(state.getValue(), targetValue)) {
            ValuePair transition = new ValuePair(state.getValue(), targetValue);
            this.segmentState.setValue(transition);

            if (!Objects2.equal(this.getCurrentValue(), state.getValue())) {
                Object currentValue = state.getValue();

                this.state.current.setValue(currentValue);
            }

            this.valueState.setValue(targetValue);

            if (this.startTimeNanos.get() == Long.MIN_VALUE) {
                this.setRunning(true);
            }

            ContentList animations = this.animations;
            int size = animations.size();

            for (int i = 0; i < size; i++) {
                ((AnimationEntry) animations.get(i)).resetValue.set(-2.0F);
            }
        }
    }

    @Override
    public String toString() {
        ContentList animations = this.animations;
        int size = animations.size();

        String str = "Transition animation values: ";

        // Each entry is followed by ", ", so entries a and b give "Transition animation values: a,
        // b, " and an empty list gives only the prefix.
        for (int i = 0; i < size; i++) {
            AnimationEntry animVal = (AnimationEntry) animations.get(i);
            str = new StringBuilder(str).append(animVal).append(", ").toString();
        }
        return str;
    }

    /** The transition's total duration: the longest of its entries and sub-transitions. */
    public final long computeDuration() {
        return getMaxDuration();
    }
}
