package unnamed;

/**
 * Kotlin's EmptyCoroutineContext: a context with no elements (get returns null, fold returns the
 * initial value unchanged, minusKey returns it, plus returns the other context). Restricted
 * coroutines compare a completion's context with it by identity, so INSTANCE is Kotlin's own.
 */
public final class EmptyCoroutineContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCoroutineContext() {
    }
}
