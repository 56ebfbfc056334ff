package unnamed;

/** A scrollable's semantics owner (SwitchedLambda kind 1): its coroutine scope and a suspending scroll by (x, y). */
public interface ScrollOwner {
    kotlinx.coroutines.CoroutineScope coroutineScope();

    Object scrollBy(float x, float y, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
