package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A real continuation (the coroutines library's) under the app's spellings of Continuation. */
public final class ContinuationAdapter implements Continuation2, rn0 {
    private final kotlin.coroutines.Continuation continuation;

    private ContinuationAdapter(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    /** The continuation itself when it already takes the app's spellings, else a wrapper. */
    public static Continuation2 of(kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof Continuation2) {
            return (Continuation2) continuation;
        }
        return new ContinuationAdapter(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
