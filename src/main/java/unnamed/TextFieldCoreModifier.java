/*
 * Carries the twelve settings for a text field's core node as an immutable value. create builds a
 * LayoutNode from them. update pushes them into an existing node, its input node and its toolbar
 * slot. While doing so it resets input handling, starts or stops the cursor, and invalidates the
 * node when the states it depends on change. equals and hashCode cover all twelve fields,
 * selection state by identity in equals.
 */
package unnamed;

public final class TextFieldCoreModifier extends KeyBase {
    public final boolean isDragHovered;
    public final boolean isFocused;
    public final boolean isTouchDragInProgress;
    public final Drawer cursorBrush;
    public final Orientation orientation;
    public final PlatformSelectionBehaviors platformSelectionBehaviors;
    public final ScrollState scrollState;
    public final TextLayoutState textLayoutState;
    public final StoreRef textFieldState;
    public final StateHolder3 textFieldSelectionState;
    public final ToolbarRequester toolbarRequester;
    public final boolean writeable;

    public TextFieldCoreModifier(boolean isFocused, boolean isDragHovered, boolean isTouchDragInProgress, TextLayoutState textLayoutState, StoreRef textFieldState, StateHolder3 textFieldSelectionState, Drawer cursorBrush, boolean writeable, ScrollState scrollState, Orientation orientation, ToolbarRequester toolbarRequester, PlatformSelectionBehaviors platformSelectionBehaviors) {
        this.isFocused = isFocused;
        this.isDragHovered = isDragHovered;
        this.isTouchDragInProgress = isTouchDragInProgress;
        this.textLayoutState = textLayoutState;
        this.textFieldState = textFieldState;
        this.textFieldSelectionState = textFieldSelectionState;
        this.cursorBrush = cursorBrush;
        this.writeable = writeable;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.toolbarRequester = toolbarRequester;
        this.platformSelectionBehaviors = platformSelectionBehaviors;
    }

    @Override
    public final Node create() {
        ToolbarRequester toolbarRequester = this.toolbarRequester;
        PlatformSelectionBehaviors platformSelectionBehaviors = this.platformSelectionBehaviors;
        boolean z = this.isFocused;
        boolean z2 = this.isDragHovered;
        boolean z3 = this.isTouchDragInProgress;
        TextLayoutState textLayoutState = this.textLayoutState;
        StoreRef storeRef = this.textFieldState;
        StateHolder3 stateHolder3 = this.textFieldSelectionState;
        Drawer drawer = this.cursorBrush;
        boolean z4 = this.writeable;
        ScrollState scrollState = this.scrollState;
        Orientation orientation = this.orientation;
        return new LayoutNode(z, z2, z3, textLayoutState, storeRef, stateHolder3, drawer, z4, scrollState, orientation, toolbarRequester, platformSelectionBehaviors);
    }

    @Override
    public final void update(Node node) {
        // The node is assumed to be a LayoutNode, as create produces; any other node type fails
        // the cast.
        LayoutNode layoutNode = (LayoutNode) node;
        // The node's old cursor, focus, state, layout, selection and scroll values are read before
        // anything is overwritten, because the checks at the end compare old against new.
        boolean z = layoutNode.isCursorActive();
        boolean z2 = layoutNode.isFocused;
        StoreRef storeRef = layoutNode.textFieldState;
        TextLayoutState textLayoutState = layoutNode.textLayoutState;
        StateHolder3 stateHolder3 = layoutNode.textFieldSelectionState;
        ScrollState scrollState = layoutNode.scrollState;
        boolean z3 = this.isFocused;
        layoutNode.isFocused = z3;
        // Focus is also written into the selection state object, which this modifier shares with
        // the node.
        this.textFieldSelectionState.isFocused = z3;
        layoutNode.isDragHovered = this.isDragHovered;
        layoutNode.textLayoutState = this.textLayoutState;
        layoutNode.textFieldState = this.textFieldState;
        layoutNode.textFieldSelectionState = this.textFieldSelectionState;
        layoutNode.cursorBrush = this.cursorBrush;
        layoutNode.writeable = this.writeable;
        layoutNode.scrollState = this.scrollState;
        layoutNode.orientation = this.orientation;
        ToolbarRequester toolbarRequester = this.toolbarRequester;
        layoutNode.toolbarRequester = toolbarRequester;
        layoutNode.platformSelectionBehaviors = this.platformSelectionBehaviors;
        InputNode inputNode = layoutNode.inputNode;
        boolean z4 = true;
        // Input is enabled when the field is focused, drag-hovered or in a touch drag. It is
        // disabled only when all three are false.
        if (!z3 && !this.isDragHovered && !this.isTouchDragInProgress) {
            z4 = false;
        }
        // The input node's previous values are saved so its reset can be limited to real changes.
        StoreRef storeRef2 = inputNode.textFieldState;
        StateHolder3 stateHolder32 = inputNode.selectionState;
        TextLayoutState textLayoutState2 = inputNode.textLayoutState;
        boolean z5 = inputNode.enabled;
        inputNode.textFieldState = this.textFieldState;
        inputNode.selectionState = this.textFieldSelectionState;
        inputNode.textLayoutState = this.textLayoutState;
        inputNode.enabled = z4;
        // Selection state is compared by identity and the others with Objects2.equal. A flip of
        // the enabled flag alone also triggers reset.
        if (!Objects2.equal(this.textFieldState, storeRef2) || this.textFieldSelectionState != stateHolder32 || !Objects2.equal(this.textLayoutState, textLayoutState2) || z4 != z5) {
            inputNode.reset();
        }
        StateSlot sa = layoutNode.toolbarNode;
        // Detaches the old requester from the slot before linking the new one both ways. Its state
        // mirrors whether the slot is attached now.
        sa.requester.owner = null;
        sa.requester = toolbarRequester;
        toolbarRequester.owner = sa;
        toolbarRequester.state = sa.attached ? AttachState.Attached : AttachState.Detached;
        // With no active cursor, any cursor job is cancelled and cleared. The pending handler is
        // taken with getAndSet(null), so it is cancelled at most once even if update runs again.
        if (!layoutNode.isCursorActive()) {
            CancellableTask cursorJob = layoutNode.cursorJob;
            if (cursorJob != null) {
                cursorJob.cancel((CancellationException) null);
            }
            layoutNode.cursorJob = null;
            ColorState colorState = layoutNode.pendingState;
            if (colorState != null) {
                Handler2 handler2 = (Handler2) colorState.pending.getAndSet((Object) null);
                if (handler2 != null) {
                    handler2.cancel(null);
                }
            }
        } else if (!z2 || !Objects2.equal(storeRef, this.textFieldState) || !z) {
            layoutNode.startCursor();
        }
        // Only changes to text state, layout, selection or scroll invalidate the node. Changes to
        // cursorBrush, orientation, writeable or the toolbar do not reach this check.
        if (!Objects2.equal(storeRef, this.textFieldState) || !Objects2.equal(textLayoutState, this.textLayoutState) || !Objects2.equal(stateHolder3, this.textFieldSelectionState) || !Objects2.equal(scrollState, this.scrollState)) {
            CoroutineUtils.invalidate(layoutNode);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldCoreModifier)) {
            return false;
        }
        TextFieldCoreModifier textFieldCoreModifier = (TextFieldCoreModifier) obj;
        return this.isFocused == textFieldCoreModifier.isFocused && this.isDragHovered == textFieldCoreModifier.isDragHovered && this.isTouchDragInProgress == textFieldCoreModifier.isTouchDragInProgress && Objects2.equal(this.textLayoutState, textFieldCoreModifier.textLayoutState) && Objects2.equal(this.textFieldState, textFieldCoreModifier.textFieldState) && this.textFieldSelectionState == textFieldCoreModifier.textFieldSelectionState && Objects2.equal(this.cursorBrush, textFieldCoreModifier.cursorBrush) && this.writeable == textFieldCoreModifier.writeable && Objects2.equal(this.scrollState, textFieldCoreModifier.scrollState) && this.orientation == textFieldCoreModifier.orientation && Objects2.equal(this.toolbarRequester, textFieldCoreModifier.toolbarRequester) && Objects2.equal(this.platformSelectionBehaviors, textFieldCoreModifier.platformSelectionBehaviors);
    }

    @Override
    public final int hashCode() {
        // Mixes every field with multiplier 31. platformSelectionBehaviors is the only field
        // null-checked and adds 0 when null; the other object fields are called directly, so they
        // must be non-null.
        int mix = FormatKt.mix(FormatKt.mix(Boolean.hashCode(this.isFocused) * 31, 31, this.isDragHovered), 31, this.isTouchDragInProgress);
        int hashCode = (this.textFieldState.hashCode() + ((this.textLayoutState.hashCode() + mix) * 31)) * 31;
        int mix2 = FormatKt.mix((this.cursorBrush.hashCode() + ((this.textFieldSelectionState.hashCode() + hashCode) * 31)) * 31, 31, this.writeable);
        int hashCode2 = (this.toolbarRequester.hashCode() + ((this.orientation.hashCode() + ((this.scrollState.hashCode() + mix2) * 31)) * 31)) * 31;
        PlatformSelectionBehaviors platformSelectionBehaviors = this.platformSelectionBehaviors;
        return hashCode2 + (platformSelectionBehaviors == null ? 0 : platformSelectionBehaviors.hashCode());
    }

    @Override
    public final String toString() {
        return "TextFieldCoreModifier(isFocused=" + this.isFocused + ", isDragHovered=" + this.isDragHovered + ", isTouchDragInProgress=" + this.isTouchDragInProgress + ", textLayoutState=" + this.textLayoutState + ", textFieldState=" + this.textFieldState + ", textFieldSelectionState=" + this.textFieldSelectionState + ", cursorBrush=" + this.cursorBrush + ", writeable=" + this.writeable + ", scrollState=" + this.scrollState + ", orientation=" + this.orientation + ", toolbarRequester=" + this.toolbarRequester + ", platformSelectionBehaviors=" + this.platformSelectionBehaviors + ')';
    }
}
