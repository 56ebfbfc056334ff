/*
 * Suspension frame for ParamsSource.load: flow, collector and label keep load's state between
 * suspensions. invokeSuspend stores the resume value, sets label's sign bit and calls load again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public ParamsSource flow;
    public Converter collector;
    public Object result;
    public int label;
    public final ParamsSource owner;

    public SuspendingContinuation5(final ParamsSource owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
