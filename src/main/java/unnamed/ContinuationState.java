/*
 * Keeps a suspended call's saved state: the last result, the resume label and two intermediate
 * stage values. On resumption it re-enters the owner's process with itself as the continuation.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public Object result;

    public int label;

    public Stage firstState;

    public StageResult secondState;

    public final SuspendOwner outer;

    public ContinuationState(SuspendOwner outer, ContinuationBase continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit before re-entering, marking the call as resumed rather than
        // fresh. The real label stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(null, this);
    }
}
