package unnamed;

/** Sets the composing text in place of the composition or the selection (Compose's SetComposingTextCommand). */
public final class SetComposingTextEdit implements Listener2 {
    public final Source text;
    public final int newCursorPosition;

    public SetComposingTextEdit(Source text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void onChange(Event buffer) {
        int start = EditCommands.replaceComposingOrSelection(buffer, text.text);
        if (!text.text.isEmpty()) {
            buffer.setComposingRegion(start, start + text.text.length());
        }
        EditCommands.placeCursor(buffer, text.text.length(), newCursorPosition);
    }
}
