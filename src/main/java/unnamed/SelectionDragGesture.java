/*
 * Drag handler for one selection handle, start or end, fixed at construction. onDown places the
 * drag position at the handle's container position, marks that handle as dragging and hides the
 * toolbar. onStart anchors at that position and zeroes the accumulated drag, and onDrag adds each
 * delta and asks the state to move the selection, re-anchoring whenever the move is accepted.
 * onStop, onDone and onCancel each restore the toolbar and clear the dragging handle and the drag
 * position.
 */
package unnamed;

public final class SelectionDragGesture implements DragListener {
    // Packed offset value meaning "unspecified"
    public long anchor = 9205357640488583168L;
    public final boolean isStart;
    public final BotStateFlow state;
    /**
     * Drag accumulated since the anchor was last set; reset to 0 whenever the anchor moves.
     */
    public long totalDrag = 0;

    public SelectionDragGesture(boolean z, BotStateFlow botStateFlow) {
        this.isStart = z;
        this.state = botStateFlow;
    }

    @Override
    public final void onStart(long j, PointerEventInfo pointerEvent) {
        BotStateFlow botStateFlow = this.state;
        if (botStateFlow.activeSelection() != null) {
            SelectionInfo i = botStateFlow.selectionInfo();
            i.getClass();
            boolean z = this.isStart;
            SelectionHandle selectionHandle = z ? i.start : i.end;
            // The registrar must hold the selectable for the handle's id; if it doesn't, the
            // problem is reported and aborted instead of starting a drag.
            Object e = botStateFlow.registrar.selectables.get(selectionHandle.selectableId);
            if (e == null) {
                Logger2.report("SelectionRegistrar should contain the current selection's selectableIds");
                Logger3.abort();
                return;
            }
            Selectable selectable = (Selectable) e;
            NodeCoordinates c = selectable.coordinates();
            if (c == null) {
                Logger2.report("Current selectable should have layout coordinates.");
                Logger3.abort();
                return;
            }
            long a = selectable.handlePosition(i, z);
            // Masking off the sign bits of both packed halves tests for the unspecified marker; an
            // unspecified handle position leaves the previous anchor and drag as they were.
            if ((0x7fffffff7fffffffL & a) != 9205357640488583168L) {
                this.anchor = botStateFlow.containerCoordinates().localPositionOf(c, OffsetUtils.normalize(a));
                this.totalDrag = 0L;
            }
        }
    }

    @Override
    public final void onStop() {
        BotStateFlow botStateFlow = this.state;
        botStateFlow.setToolbarVisible(true);
        botStateFlow.draggingHandle.setValue(null);
        botStateFlow.dragPosition.setValue(null);
    }

    @Override
    public final void onDone() {
        BotStateFlow botStateFlow = this.state;
        botStateFlow.setToolbarVisible(true);
        botStateFlow.draggingHandle.setValue(null);
        botStateFlow.dragPosition.setValue(null);
    }

    @Override
    public final void onDown() {
        boolean z = this.isStart;
        BotStateFlow botStateFlow = this.state;
        if ((z ? (Offset2) botStateFlow.startHandlePosition.getValue() : (Offset2) botStateFlow.endHandlePosition.getValue()) != null) {
            SelectionInfo i = botStateFlow.selectionInfo();
            if (i == null) {
                return;
            }
            Selectable f2 = botStateFlow.selectableFor(z ? i.start : i.end);
            if (f2 == null) {
                return;
            }
            NodeCoordinates c = f2.coordinates();
            if (c == null) {
                return;
            }
            long a = f2.handlePosition(i, z);
            // Unlike onStart, onDown returns silently when anything is missing: selection info,
            // selectable, coordinates or a specified position.
            if ((0x7fffffff7fffffffL & a) == 9205357640488583168L) {
                return;
            }
            Offset2 cw = new Offset2(botStateFlow.containerCoordinates().localPositionOf(c, OffsetUtils.normalize(a)));
            botStateFlow.dragPosition.setValue(cw);
            botStateFlow.draggingHandle.setValue(z ? HandleAnchor.SelectionStart : HandleAnchor.SelectionEnd);
            botStateFlow.setToolbarVisible(false);
        }
    }

    @Override
    public final void onDrag(long j) {
        BotStateFlow botStateFlow = this.state;
        if (botStateFlow.activeSelection() != null) {
            long g = Offset2.plus(this.totalDrag, j);
            this.totalDrag = g;
            long g2 = Offset2.plus(this.anchor, g);
            long j2 = this.anchor;
            // If the state accepts the move, the new point becomes the anchor and the delta is
            // zeroed. If it rejects, totalDrag keeps growing from the old anchor; e.g. two
            // rejected 5-pixel moves make the third call try anchor plus 10 plus the new delta.
            if (botStateFlow.updateSelection(g2, j2, this.isStart, ComposeNodeKeys.DEFAULT)) {
                this.anchor = g2;
                this.totalDrag = 0L;
            }
        }
    }

    @Override
    public final void onCancel() {
        BotStateFlow botStateFlow = this.state;
        botStateFlow.setToolbarVisible(true);
        botStateFlow.draggingHandle.setValue(null);
        botStateFlow.dragPosition.setValue(null);
    }
}
