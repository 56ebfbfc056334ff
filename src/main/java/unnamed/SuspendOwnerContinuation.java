/*
 * Holds the state of a suspended SuspendOwner.execute call. Its fields keep values across the
 * suspension, and invokeSuspend resumes by calling execute again with this continuation.
 */
package unnamed;

public final class SuspendOwnerContinuation extends ContinuationBase {
    public final SuspendOwner owner;
    public String[] names;
    public NamedRequester scope;
    public int count;
    public int index;
    public String name;
    public int mode;
    public SuspendOwner target;
    public Object result;
    public int label;

    public SuspendOwnerContinuation(SuspendOwner suspendOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set before execute is re-entered; the lower bits stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, this);
    }
}
