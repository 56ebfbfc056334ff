/*
 * Continuation frame for SuspendOwner.step, holding that routine's locals, label and last result
 * while it is suspended.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public final SuspendOwner outer;
    public SuspendOwner owner;
    public Handler2 session;
    public SessionCursor cursor;
    public StateMachineState state;
    public int label;
    public Object result;

    public SuspendContinuation2(SuspendOwner suspendOwner, Continuation2 continuation2) {
        super(continuation2);
        this.outer = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit, the Kotlin coroutine marker that tells step it is resuming
        // this frame rather than being called fresh.
        this.label |= Integer.MIN_VALUE;
        SuspendOwner.step(this.outer, null, this);
        // Always reports suspension here, whatever step returned; the result reaches the caller
        // through the continuation.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
