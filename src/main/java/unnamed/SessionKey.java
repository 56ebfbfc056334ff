package unnamed;

/** A session's key with the signal its waiter completes when the session is done (LambdaDispatcher kind 10). */
public final class SessionKey {
    public final kotlinx.coroutines.CompletableDeferred continuation;

    public SessionKey(kotlinx.coroutines.CompletableDeferred continuation) {
        this.continuation = continuation;
    }
}
