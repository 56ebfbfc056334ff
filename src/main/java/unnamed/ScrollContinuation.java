/*
 * Resumption state for CoroutineScope2.perform. On resume it stores the result, sets label's sign
 * bit and calls perform again with 0 and null, continuing from this object's label and state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollContinuation extends ContinuationBase {
    public final CoroutineScope2 owner;
    public int label;
    public Object result;
    public ContinuationSink state;

    public ScrollContinuation(CoroutineScope2 coroutineScope2, Continuation continuation) {
        super(continuation);
        this.owner = coroutineScope2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(0L, null, this);
    }
}
