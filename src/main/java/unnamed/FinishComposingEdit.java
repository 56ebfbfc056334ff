package unnamed;

/** Ends the composition, keeping its text (Compose's FinishComposingTextCommand). */
public final class FinishComposingEdit implements Listener2 {
    @Override
    public void onChange(Event buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
