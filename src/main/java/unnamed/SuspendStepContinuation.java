/*
 * Resumption state for one suspending call on a SuspendOwner, storing the result it was resumed
 * with and handing control back to the owner.
 */
package unnamed;

public final class SuspendStepContinuation extends ContinuationBase {
    public Object argument;
    public Object lastResult;
    public int label;
    public final SuspendOwner owner;

    public SuspendStepContinuation(SuspendOwner suspendOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the top bit of label before re-entering the owner's resume with a null argument and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume((Object) null, this);
    }
}
