/*
 * Holds continuation state for ContentState.perform. On resumption it saves the result, sets the
 * sign bit of label, and calls perform(0, 0, this) again.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final ContentState owner;

    public SuspendingContinuation2(ContentState contentState, ContinuationBase continuation) {
        super(continuation);
        this.owner = contentState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(0, 0, this);
    }
}
