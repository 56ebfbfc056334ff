package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A text field's selection state (Compose's TextFieldSelectionState) as the copied selection code
 * uses it: the field's state, which handle is dragged and where, focus and haptics.
 */
public class StateHolder3 {
    public final StoreRef textFieldState;
    public final MutableState draggingHandle = ComposeHelpers.createMutableState(null);
    public final MutableState handlePosition = ComposeHelpers.createMutableState(new PackedOffset(9205357640488583168L));
    public boolean isFocused;
    /** Set once a gesture has been handled, so later steps of it do nothing more. */
    public boolean handled;
    public Haptics haptics;

    public StateHolder3(StoreRef textFieldState) {
        this.textFieldState = textFieldState;
    }

    /** Marks [handle] as dragged to [position] (packed offset). */
    public final void setHandle(HandleAnchor handle, long position) {
        this.draggingHandle.setValue(handle);
        this.handlePosition.setValue(new PackedOffset(position));
    }

    /** The field's current selection (start high, end low). */
    public final long selection() {
        return this.textFieldState.currentValue().selection;
    }

    /** Moves the field's selection to [selection]; true when that changed it. */
    public final boolean cursorHandles(long selection) {
        EditorValue value = this.textFieldState.currentValue();
        if (value.selection == selection) {
            return false;
        }
        this.textFieldState.valueState.setValue(new EditorValue(value.text, selection));
        return true;
    }
}
