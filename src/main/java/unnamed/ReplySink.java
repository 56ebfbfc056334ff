package unnamed;

/** kotlinx.coroutines.CompletableDeferred as its owner settles it: resume completes it with the value. */
public interface ReplySink {
    void resume(Object value);
}
