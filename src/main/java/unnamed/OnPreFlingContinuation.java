/*
 * Coroutine continuation for FlingBehavior.onPreFling_QWom1Mo that keeps the velocity, the resume
 * result and the state label across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnPreFlingContinuation extends ContinuationImpl {
    public Object result;
    public long velocity;
    public final FlingBehavior owner;
    public int label;

    public OnPreFlingContinuation(FlingBehavior flingBehavior, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flingBehavior;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // Setting the sign bit marks the label as resumed, following the Kotlin coroutine
        // state-machine convention, before the call re-enters onPreFling with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPreFling_QWom1Mo(0L, this);
    }
}
