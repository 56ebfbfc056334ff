/*
 * Lookahead-pass placeable tied to one layout coordinator. It answers density, font scale, layout
 * direction, node and parent data from that coordinator and finds its child and parent through the
 * coordinator chain. It keeps its own measure result, measured size, alignment lines and position.
 * Placement needs a measure result unless result capture is skipped, because setPosition reads it
 * through getMeasureResult, which throws while none is set. Changed alignment lines and positions
 * are reported to the node's lookahead pass.
 */
package unnamed;
import androidx.compose.ui.Alignment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadPlaceable extends PlaceableBase implements Measurer {
    public final DelegateCoordinates delegateScope;
    /**
     * Created on the first alignment-line change and reused afterwards.
     */
    public LinkedHashMap alignmentLines;
    public LayoutResult measureResult;
    public final IntValueMap layerScope;
    public final LayoutCoordinator outerWrapper;
    /**
     * Packed offset, 0 until the first placement.
     */
    public long position = 0;

    public LookaheadPlaceable(LayoutCoordinator coordinator) {
        this.outerWrapper = coordinator;
        this.delegateScope = new DelegateCoordinates(this);
        IntValueMap defaultMap = IntValueMaps.DEFAULT;
        this.layerScope = new IntValueMap();
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final float getDensity() {
        return this.outerWrapper.getDensity();
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.outerWrapper.layoutNode.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.outerWrapper.getFontScale();
    }

    @Override
    public final LayoutTreeNode getLayoutNode() {
        return this.outerWrapper.layoutNode;
    }

    @Override
    public final PlaceableBase getChild() {
        // The child comes from the wrapped coordinator and the parent from wrappedBy; either is
        // null at the end of the chain.
        LayoutCoordinator outerCoordinator = this.outerWrapper.wrapped;
        if (outerCoordinator != null) {
            return outerCoordinator.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final PlaceableBase getParent() {
        LayoutCoordinator innerCoordinator = this.outerWrapper.wrappedBy;
        if (innerCoordinator != null) {
            return innerCoordinator.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final Coordinates getCoordinates() {
        return this.delegateScope;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final LayoutResult getMeasureResult() {
        LayoutResult measureResult = this.measureResult;
        if (measureResult == null) {
            throw Errors.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return measureResult;
    }

    /**
     * Sums positions from this placeable up to, but not including, ancestor by following
     * wrappedBy. When includeMinimumTouchTarget is true, shallow placeables add nothing. The
     * getClass calls throw NullPointerException if the chain ends before ancestor, so ancestor
     * must lie above this one. Example: this at (3, 4), its parent at (10, 0) and ancestor the
     * grandparent give (13, 4).
     */
    public final long distanceTo(LookaheadPlaceable ancestor, boolean includeMinimumTouchTarget) {
        LookaheadPlaceable lookaheadCoordinator = this;
        long result = 0;
        while (!lookaheadCoordinator.equals(ancestor)) {
            if (!lookaheadCoordinator.isShallow || !includeMinimumTouchTarget) {
                result = PackedOffsets.plus(result, lookaheadCoordinator.position);
            }
            LayoutCoordinator wrapped = lookaheadCoordinator.outerWrapper.wrappedBy;
            wrapped.getClass();
            lookaheadCoordinator = wrapped.getLookaheadDelegate();
            lookaheadCoordinator.getClass();
        }
        return result;
    }

    public final void setMeasureResult(LayoutResult result) {
        if (result != null) {
            // Example: a 100 by 50 result packs to (100 << 32) | 50, and the mask keeps a negative
            // height from filling the high bits. A null result sets the size to 0.
            int result2 = result.getWidth();
            int result3 = result.getHeight();
            // Width in the high 32 bits, height in the low 32 bits.
            setMeasuredSize((((long) result2) << 32) | (((long) result3) & 0xffffffffL));
        } else {
            setMeasuredSize(0);
        }
        // Alignment lines are checked only for a new, non-null result, and only if the old or new
        // lines are non-empty and differ. In that case the lookahead pass is told, and the new
        // lines are copied into the reused map.
        if (!Objects2.areEqual(this.measureResult, result) && result != null) {
            Map map = this.alignmentLines;
            if ((!(map == null || map.isEmpty()) || !result.getAlignmentLines().isEmpty()) && !Objects2.areEqual(result.getAlignmentLines(), this.alignmentLines)) {
                LookaheadPass layoutNode = this.outerWrapper.layoutNode.layoutDelegate.lookaheadPass;
                layoutNode.alignmentLines.onAlignmentsChanged();
                LinkedHashMap linkedHashMap = this.alignmentLines;
                LinkedHashMap linkedHashMap2 = linkedHashMap == null ? new LinkedHashMap() : linkedHashMap;
                this.alignmentLines = linkedHashMap2;
                Map result4 = result.getAlignmentLines();
                linkedHashMap2.clear();
                linkedHashMap2.putAll(result4);
            }
        }
        // Stored last so that the comparison above sees the previous result.
        this.measureResult = result;
    }

    @Override
    public final void placeAt(long position, float zIndex, SingleArgFunction layerBlock) {
        setPosition(position);
        // When placing only for alignment, the children are not placed again.
        if (!this.isPlacingForAlignment) {
            placeAgain();
        }
    }

    public final void setPosition(long j) {
        // An unchanged position skips the placed notification and the invalidation.
        if (!PackedOffsets.equalTo(this.position, j)) {
            this.position = j;
            LayoutCoordinator wrapped = this.outerWrapper;
            LookaheadPass layoutNode = wrapped.layoutNode.layoutDelegate.lookaheadPass;
            if (layoutNode != null) {
                layoutNode.notifyPlaced();
            }
            invalidateFromPositionChange(wrapped);
        }
        // Runs even when the position did not change, and throws if no measure result is set.
        if (!this.skipResultCapture) {
            captureResult(getMeasureResult());
        }
    }

    /**
     * Overridable; this version places the children of the current measure result.
     */
    public void placeAgain() {
        getMeasureResult().placeChildren();
    }

    @Override
    public final Object getParentData() {
        LayoutCoordinator coordinator = this.outerWrapper;
        return coordinator.getParentData();
    }

    @Override
    public final void replace() {
        // Places again at the current position with zIndex 0 and no layer block.
        placeAt(this.position, 0.0f, null);
    }
}
