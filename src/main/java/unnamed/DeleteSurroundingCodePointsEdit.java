/*
 * Deletes up to lengthBeforeCursor code points before the selection and up to lengthAfterCursor
 * after it, counting a surrogate pair as one. The selected text itself stays.
 */
package unnamed;

/**
 * Deletes code points before and after the selection, surrogate pairs counted as one (Compose's
 * DeleteSurroundingTextInCodePointsCommand).
 */
public final class DeleteSurroundingCodePointsEdit implements Listener2 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void onChange(Event buffer) {
        String text = buffer.text.toString();
        int before = 0;
        // Each step takes one char back, and a low surrogate with a high one before it takes a
        // second. E.g. "a" plus a pair with the cursor at 3 and lengthBeforeCursor 1 gives before
        // = 2. The loop stops at the text's start.
        for (int i = 0; i < lengthBeforeCursor && buffer.selectionStart - before > 0; i++) {
            before++;
            int at = buffer.selectionStart - before;
            if (at > 0 && Character.isLowSurrogate(text.charAt(at)) && Character.isHighSurrogate(text.charAt(at - 1))) {
                before++;
            }
        }
        int after = 0;
        // Mirrors the backward loop from selectionEnd and stops at the text's end. A high
        // surrogate followed by a low one adds a second char.
        for (int i = 0; i < lengthAfterCursor && buffer.selectionEnd + after < text.length(); i++) {
            int at = buffer.selectionEnd + after;
            after++;
            if (at + 1 < text.length() && Character.isHighSurrogate(text.charAt(at)) && Character.isLowSurrogate(text.charAt(at + 1))) {
                after++;
            }
        }
        // The range after the selection goes first, so selectionStart - before, counted on the old
        // text, still points at the same chars.
        buffer.delete(buffer.selectionEnd, buffer.selectionEnd + after);
        buffer.delete(buffer.selectionStart - before, buffer.selectionStart);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor="
                + lengthAfterCursor + ')';
    }
}
