package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A text field's state as the copied selection code edits it (Compose's TransformedTextFieldState
 * without transformations): the current [EditorValue] in a snapshot state, and its style.
 */
public class StoreRef {
    public final MutableState valueState;
    public final MutableState styleState;

    public StoreRef(EditorValue initial, StyleValue style) {
        this.valueState = ComposeHelpers.createMutableState(initial);
        this.styleState = ComposeHelpers.createMutableState(style);
    }

    public final EditorValue currentValue() {
        return (EditorValue) this.valueState.getValue();
    }

    /**
     * Replaces the text in [range] (start in the high 32 bits, end in the low 32; either order)
     * with [text] and puts the cursor after it. [singleLine] and [restartInput] are the caller's
     * flags; bits of [mask] mark them as left at their defaults. Nothing here restarts an input
     * session, so neither changes the edit.
     */
    public static void replaceRange(StoreRef store, String text, long range, boolean singleLine, boolean restartInput, int mask) {
        EditorValue value = store.currentValue();
        int start = (int) (range >> 32);
        int end = (int) range;
        int min = Math.max(0, Math.min(Math.min(start, end), value.text.length()));
        int max = Math.max(0, Math.min(Math.max(start, end), value.text.length()));
        String replaced = value.text.subSequence(0, min) + text + value.text.subSequence(max, value.text.length());
        int cursor = min + text.length();
        store.valueState.setValue(new EditorValue(replaced, TextSpanBase.packRange(cursor, cursor)));
    }

    /** Deletes the selected text, leaving the cursor where it started. */
    public final void deleteSelection(boolean restartInput) {
        replaceRange(this, "", currentValue().selection, false, restartInput, 0);
    }

    /** The untransformed text as the single-line transformation reads it. */
    public TextFieldChars source;

    /** The selection wedge affinity (an os3) the transformation maps the selection with. */
    public final MutableState densityState = ComposeHelpers.createMutableState(new os3());
}
