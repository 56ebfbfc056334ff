/*
 * Single-argument handler that takes an Offset2 and holds five untyped captured objects whose
 * meaning depends on kind. Kind 0 handles a press in a text field: it ensures focus or shows the
 * keyboard, then places the cursor or extends the selection. Any other kind resets a handle drag:
 * it records the handle's start offset, moves the handle there and clears the running distance and
 * index.
 */
package unnamed;

public final class SelectionDragLambda implements SingleArgFunction {
    public final byte kind;

    public final Object legacyState;
    public final Object handle;
    public final boolean isFocused;
    public final Object selectionManager;

    public final Object fieldState;

    public SelectionDragLambda(Object legacyState, Object handle, boolean isFocused, Object selectionManager, Object fieldState, byte kind) {
        this.kind = kind;
        this.legacyState = legacyState;
        this.handle = handle;
        this.isFocused = isFocused;
        this.selectionManager = selectionManager;
        this.fieldState = fieldState;
    }


    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                CameraSessionState state = (CameraSessionState) this.legacyState;
                FocusHandle focus = (FocusHandle) this.handle;
                TextLayoutDelegate manager = (TextLayoutDelegate) this.selectionManager;
                AnimationState offsetMapping = (AnimationState) this.fieldState;
                Offset2 dragPosition = (Offset2) arg;
                // hasFocus is read again below, after the request, so the cursor step depends on
                // focus at that later moment.
                if (!state.hasFocus()) {
                    FocusHandle.requestFocus(focus);
                } else {
                    KeyboardHandle controller = state.keyboardHandle;
                    if (controller != null) {
                        ((KeyboardController) controller).show();
                    }
                }
                if (state.hasFocus() && this.isFocused) {
                    if (state.getHandleState() != HandleState.Selection) {
                        LayoutResultProxy layoutResult = state.layoutResult();
                        if (layoutResult != null) {
                            long updatedCursorPosFor = dragPosition.value;
                            // The layout offset at the press is mapped through offsetMapping and
                            // written as a collapsed range into a copy of the current value via
                            // onValueChange; for example, offset 7 gives range 7 to 7. Without a
                            // layout result nothing changes.
                            int updatedCursorPos = offsetMapping.mapOffset(layoutResult.offsetAt(updatedCursorPosFor, true));
                            state.onValueChange.invoke(TextFieldValue.copy((TextFieldValue) state.editProcessor.value, null, TextSpanBase.range(updatedCursorPos, updatedCursorPos), 5));
                            // The Cursor handle state is set only when the text is non-empty.
                            if (((Source) state.delegate.content).text.length() > 0) {
                                HandleState selectionMode = HandleState.Cursor;
                                state.handleStateHolder.setValue(selectionMode);
                            }
                        }
                    } else {
                        // In Selection state the press updates the selection instead of moving the
                        // cursor.
                        manager.updateSelection(dragPosition);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LongHolder startOffset = (LongHolder) this.legacyState;
                StateHolder3 dragManager = (StateHolder3) this.handle;
                HandleAnchor anchor = (HandleAnchor) this.selectionManager;
                LongHolder dragDistance = (LongHolder) this.fieldState;
                Offset2 position = (Offset2) arg;
                // The assignment stores the converted handle offset in startOffset and passes the
                // same value to updateHandle.
                dragManager.updateHandle(anchor, startOffset.value = OffsetUtils.toOffset(dragManager.handleOffset(this.isFocused)));
                dragDistance.value = 0L;
                // Resetting the distance to 0 and previousIndex to -1 starts the next drag from a
                // clean state.
                dragManager.previousIndex = -1;
                return Unit.INSTANCE;
            }
        }
    }
}
