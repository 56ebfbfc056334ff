package unnamed;

/** Commits text in place of the composition or the selection and moves the cursor (Compose's CommitTextCommand). */
public final class CommitTextEdit implements Listener2 {
    public final Source text;
    public final int newCursorPosition;

    public CommitTextEdit(Source text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void onChange(Event buffer) {
        EditCommands.replaceComposingOrSelection(buffer, text.text);
        EditCommands.placeCursor(buffer, text.text.length(), newCursorPosition);
    }
}
