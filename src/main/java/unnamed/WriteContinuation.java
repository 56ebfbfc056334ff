/*
 * Carries the state of a suspended WriteOperation.run call: invokeSuspend stores the resume value,
 * sets the sign bit of label and re-enters run with this object, which uses label to continue
 * where it stopped.
 */
package unnamed;

public final class WriteContinuation extends ContinuationBase {

    public int label;

    public Object result;
    public final WriteOperation owner;

    public WriteContinuation(WriteOperation owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption for run, and the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
