package unnamed;

import java.io.Serializable;

/**
 * A context with no elements. Get always returns null, fold returns the initial value unchanged,
 * and minusKey returns this same instance.
 */
public final class EmptyCoroutineContext implements CoroutineContextLike, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // unnamed.CoroutineContextLike
    public final Object fold(BinaryFunction operation, Object obj) {
        return obj;
    }

    @Override // unnamed.CoroutineContextLike
    public final CoroutineContextLike minusKey(ContextKey2 contextKey2) {
        return this;
    }

    @Override // unnamed.CoroutineContextLike
    public final ContextElement2 get(ContextKey2 contextKey2) {
        return null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override // unnamed.CoroutineContextLike
    public final CoroutineContextLike plus(CoroutineContextLike coroutineContextLike) {
        // Adding anything to the empty context yields that other context itself.
        return coroutineContextLike;
    }
}
