/*
 * Clears the buffer: removes all text, drops any composition by setting both ends to -1, and puts
 * the cursor at 0.
 */
package unnamed;

/** Deletes the whole text (Compose's DeleteAllCommand). */
public final class DeleteAllEdit implements Listener2 {
    @Override
    public void onChange(Event buffer) {
        buffer.text.replace(0, buffer.text.length(), "");
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
        buffer.select(0, 0);
    }
}
