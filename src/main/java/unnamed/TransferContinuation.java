/*
 * Carries the state of a suspended TransferOperation.execute call, including two stage handlers
 * kept across suspension: invokeSuspend stores the resume value, sets the sign bit of label and
 * re-enters execute with this object, which continues from the stored step.
 */
package unnamed;

public final class TransferContinuation extends ContinuationBase {
    public StageHandler firstRef;
    public StageHandler secondRef;
    public Object result;
    public int label;
    public final TransferOperation owner;

    public TransferContinuation(TransferOperation owner, Continuation2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the lower bits still select the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
