/*
 * Holds the state of a suspended ReadOperation.execute call: invokeSuspend stores the resume
 * value, sets the sign bit of label and calls execute again with this object, so the call can tell
 * a resumption from a fresh start and continue from label.
 */
package unnamed;

public final class ReadContinuation extends ContinuationBase {

    public OperationState state;

    public int label;

    public Object result;
    public final ReadOperation owner;

    public ReadContinuation(ReadOperation owner, ContinuationBase continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE marks the call as resumed while keeping the low bits that hold
        // the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
