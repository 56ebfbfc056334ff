/*
 * Continuation that, on resume, stores the value, sets the label's sign bit, re-enters awaitResult
 * with itself, and reports suspension to its caller.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public ResumableContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SheetKt2.awaitResult(this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
