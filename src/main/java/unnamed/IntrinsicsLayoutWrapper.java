/*
 * A layout coordinator that measures its node through the node's measure policy and answers
 * intrinsic-size and alignment-line queries. It owns a node head that points back to it and serves
 * as its measure delegate. It also holds a lookahead child, created up front when the node has a
 * lookahead or later on demand. Hit testing walks the node's children from last to first and stops
 * early once a child's result is conclusive.
 */
package unnamed;

public final class IntrinsicsLayoutWrapper extends WrapperUtils {
    /**
     * A shared paint spec (red, width 1, style 1), built once when the class loads.
     */
    public static final LayoutSpec LAYOUT_PARAMS;
    public final NodeHead intrinsicsNode;
    public IntrinsicsChild child;

    static {
        LayoutSpec e = ShapeUtils.newLayoutSpec();
        int flags = Color2.FLAGS;
        e.setColor(Color2.Red);
        e.setWidth(1.0f);
        e.setStyle(1);
        LAYOUT_PARAMS = e;
    }

    /**
     * The node head's back-reference to this wrapper is set here. The child exists from the start
     * only when the node has a lookahead.
     */
    public IntrinsicsLayoutWrapper(ComposableDefaults e) {
        super(e);
        NodeHead nodeHead = new NodeHead();
        nodeHead.flags = 0;
        this.intrinsicsNode = nodeHead;
        nodeHead.coordinator = this;
        this.child = e.lookahead != null ? new IntrinsicsChild(this) : null;
    }

    /**
     * Creates the child at most once; later calls keep the existing one.
     */
    @Override
    public final void ensureChild() {
        if (this.child == null) {
            this.child = new IntrinsicsChild(this);
        }
    }

    @Override
    public final LookaheadPlaceable getChild() {
        return this.child;
    }

    /**
     * Places this wrapper first; unless notification is skipped, the node's pass is then told that
     * placement happened.
     */
    @Override
    public final void placeAt(long j, float f, SingleArgFunction layerBlock) {
        placeSelf(j, f, layerBlock, null);
        if (skipNotify) {
            return;
        }
        node.delegate.pass.afterPlacement();
    }

    @Override
    public final ChainNode getMeasureDelegate() {
        return this.intrinsicsNode;
    }

    /**
     * Stores the constraints and marks every child's pass as not used. It then measures through
     * the node's policy with the child measurables and records the result.
     */
    @Override
    public final MeasuredItem measure(long j) {
        setConstraints(j);
        ComposableDefaults e = this.node;
        TreeStack z = e.measureChildren();
        Object[] objArr = z.items;
        int i = z.size;
        for (int i2 = 0; i2 < i; i2++) {
            ((ComposableDefaults) objArr[i2]).delegate.pass.usage = UsageMode.NotUsed;
        }
        setResult(e.measurePolicy.measure_3p2s80s(this, this.node.childMeasurables(), j));
        onMeasured();
        return this;
    }

    /**
     * Each intrinsic query goes to the intrinsics holder's policy and is measured against the
     * outer wrapper of the holder node's chain, not against this wrapper.
     */
    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsHolder holder = node.intrinsics();
        IntrinsicMeasurer measurer = holder.policy();
        ComposableDefaults d = (ComposableDefaults) holder.node;
        return measurer.maxIntrinsicHeight((WrapperUtils) d.chain.outer, d.childMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsHolder holder = node.intrinsics();
        IntrinsicMeasurer measurer = holder.policy();
        ComposableDefaults d = (ComposableDefaults) holder.node;
        return measurer.maxIntrinsicWidth((WrapperUtils) d.chain.outer, d.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsHolder holder = node.intrinsics();
        IntrinsicMeasurer measurer = holder.policy();
        ComposableDefaults d = (ComposableDefaults) holder.node;
        return measurer.minIntrinsicHeight((WrapperUtils) d.chain.outer, d.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicsHolder holder = node.intrinsics();
        IntrinsicMeasurer measurer = holder.policy();
        ComposableDefaults d = (ComposableDefaults) holder.node;
        return measurer.minIntrinsicWidth((WrapperUtils) d.chain.outer, d.childMeasurables(), i);
    }

    /**
     * The node counts as hit when the position is in bounds. When i is 1, a finite touch-target
     * distance also counts, and that clears z before the children are tested. Children are then
     * tested from last to first.
     */
    @Override
    public final void hitNear(HitTester locator, long j, HitPath response, int i, boolean z) {
        boolean z2 = false;
        ComposableDefaults e = this.node;
        if (locator.accepts(e)) {
            if (isInBounds(j)) {
                z2 = true;
            } else if (i == 1 && (Float.floatToRawIntBits(touchDistance(j, touchTargetSize())) & 0x7fffffff) < 2139095040) {
                // a finite distance means the touch target area was hit
                z = false;
                z2 = true;
            }
            if (z2) {
                // Saves the response depth and restores it after the loop, so the children's tests
                // do not change the depth seen by the caller.
                int i2 = response.depth;
                TreeStack y = e.hitChildren();
                Object[] p = y.items;
                for (int i3 = y.size - 1; -1 < i3; i3--) {
                    ComposableDefaults markerOwner = (ComposableDefaults) p[i3];
                    if (markerOwner.isPlaced()) {
                        locator.hitTest(markerOwner, j, response, i, z);
                        long hit = response.lastHitResult();
                        // Stops at the first placed child whose hit has a negative distance, is in
                        // the layer and is not expanded, unless the locator says to continue.
                        if (HitDistances.distance(hit) < 0.0f && HitDistances.inLayer(hit) && !HitDistances.expanded(hit) && !locator.shouldContinue(response, markerOwner)) {
                            break;
                        }
                    }
                }
                response.depth = i2;
            }
        }
    }

    /**
     * A lookahead child answers directly. Otherwise the query is recorded as made during measure
     * or during layout. A stale alignment queried during measure requests a new layout.
     */
    @Override
    public final int getAlignmentLine(AlignmentKey line) {
        IntrinsicsChild intrinsicsChild = this.child;
        if (intrinsicsChild != null) {
            return intrinsicsChild.getAlignmentLine(line);
        }
        PassState state = node.delegate.pass;
        if (state.layout.phase == LayoutPhase.Measuring) {
            state.alignments.queriedInMeasure = true;
            if (state.alignments.stale) {
                state.layoutPending = true;
                state.layoutRequested = true;
            }
        } else {
            state.alignments.queriedInLayout = true;
        }
        // The owner's busy flag is set while the children are laid out, then restored to its
        // earlier value rather than simply cleared.
        SlotOwner n = state.slotOwner();
        boolean z = n.busy;
        n.busy = true;
        state.layoutChildren();
        n.busy = z;
        Integer num = (Integer) state.alignments.lines.get(line);
        // A line not found yields Integer.MIN_VALUE.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }
}
