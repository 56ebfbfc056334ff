/*
 * Layout modifier node that animates its reported size toward the size found in the lookahead
 * pass. A lookahead measure records the constraints and resulting size. The main pass measures
 * with those recorded constraints, starts or retargets an animation of the size held in
 * valueState, and reports the animated size constrained to the incoming constraints. resetState
 * forgets the lookahead size and disposeState drops the animation entry.
 */
package unnamed;

public final class TimelineModifierNode extends BaseModifierNode {
    public boolean isInitialized;
    public AnimationConfig animationSpec;
    public long anchorOffset;
    public long pendingOffset;
    public final b23 valueState;

    public TimelineModifierNode(AnimationConfig animationSpec) {
        super((byte) 1);
        this.animationSpec = animationSpec;
        // both packed halves hold Integer.MIN_VALUE: no size recorded yet
        this.anchorOffset = -9223372034707292160L;
        // Zero-sized constraints until a lookahead pass records real ones; they are read only once
        // isInitialized is set.
        this.pendingOffset = Constraints2.create(0, 0, 0, 0, 15);
        this.valueState = ComposeHelpers.createMutableState(null);
    }

    @Override
    public final void resetState() {
        this.anchorOffset = -9223372034707292160L;
        this.isInitialized = false;
    }

    @Override
    public final void disposeState() {
        this.valueState.setValue(null);
    }

    @Override
    public final xk2 measure(ViewFactory viewFactory, Measurer measurer, long constraints) {
        BoundsLayout measureRange;
        if (viewFactory.isLookingAhead()) {
            this.pendingOffset = constraints;
            this.isInitialized = true;
            measureRange = measurer.measureRange(constraints);
        } else {
            // Outside lookahead the child is measured with the recorded lookahead constraints once
            // any exist.
            measureRange = measurer.measureRange(this.isInitialized ? this.pendingOffset : constraints);
        }
        int originX = measureRange.originX;
        // originX goes to the high 32 bits and originY to the low 32; masking originY keeps a
        // negative value from overwriting the high half.
        long size = (measureRange.originY & 4294967295L) | (((long) originX) << 32);
        long measuredSize;
        if (viewFactory.isLookingAhead()) {
            this.anchorOffset = size;
            measuredSize = size;
        } else {
            long targetSize;
            // With no lookahead size recorded yet, the fresh measurement becomes the target.
            if (!b12.a(this.anchorOffset, -9223372034707292160L)) {
                targetSize = this.anchorOffset;
            } else {
                targetSize = size;
            }
            b23 mutableState = this.valueState;
            AnimationEntry entry = (AnimationEntry) mutableState.getValue();
            if (entry != null) {
                AnimatedValue animated = entry.animatable;
                AnimationHolder holder = animated.animationState;
                b12 current = (b12) holder.valueState.getValue();
                measuredSize = size;
                // A new run starts when the target moved, or when the animation has stopped at a
                // value other than the target.
                boolean settledElsewhere = !b12.a(targetSize, current.a) && !((Boolean) animated.runningState.getValue()).booleanValue();
                if (!b12.a(targetSize, ((b12) animated.targetState.getValue()).a) || settledElsewhere) {
                    // The run starts from the current animated value and is launched on the node's
                    // coroutine scope.
                    entry.startValue = ((b12) holder.valueState.getValue()).a;
                    ComposeUtils.launch(getCoroutineScope(), null, null, new StartAnimationTask(entry, targetSize, this, null), 3);
                }
            } else {
                measuredSize = size;
                // On the first main pass the entry is created from targetSize and no animation is
                // launched.
                entry = new AnimationEntry(new AnimatedValue(new b12(targetSize), ek4.l, new b12(4294967297L), 8), targetSize);
            }
            mutableState.setValue(entry);
            // The reported size is the entry's current animated value constrained to the incoming
            // constraints, while measuredSize keeps the child's real size for placement.
            size = Constraints2.constrain(constraints, ((b12) entry.animatable.animationState.valueState.getValue()).a);
        }
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        PlacementBlock placement = new PlacementBlock(this, measuredSize, width, height, viewFactory, measureRange);
        return viewFactory.createView(width, height, h71.U, placement);
    }
}
