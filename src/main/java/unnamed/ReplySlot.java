package unnamed;

/** kotlinx.coroutines.CompletableDeferred: one answer that a suspended caller awaits. */
public final class ReplySlot implements ReplySink {
    private final kotlinx.coroutines.CompletableDeferred deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    @Override
    public void resume(Object value) {
        this.deferred.complete(value);
    }

    /** Deferred.await: the answer, suspending the caller until it is given. */
    public Object await(kotlin.coroutines.Continuation continuation) {
        return this.deferred.await(continuation);
    }
}
