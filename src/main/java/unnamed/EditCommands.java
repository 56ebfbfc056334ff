package unnamed;

/** Shared steps of the IME edit commands on an Event (Compose's EditingBuffer). */
final class EditCommands {
    private EditCommands() {
    }

    /** Replaces the composition (or, without one, the selection) with text; returns where it starts. */
    static int replaceComposingOrSelection(Event buffer, String text) {
        int start;
        int end;
        if (buffer.compositionStart != -1) {
            start = buffer.compositionStart;
            end = buffer.compositionEnd;
        } else {
            start = buffer.selectionStart;
            end = buffer.selectionEnd;
        }
        buffer.text.replace(start, end, text);
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
        buffer.select(start + text.length(), start + text.length());
        return start;
    }

    /** Puts the cursor as Android's InputConnection reads newCursorPosition: after the text when positive, before it otherwise. */
    static void placeCursor(Event buffer, int textLength, int newCursorPosition) {
        int cursor = buffer.selectionEnd;
        int target = newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - textLength;
        target = Math.max(0, Math.min(target, buffer.text.length()));
        buffer.select(target, target);
    }
}
