/*
 * Suspends and resumes SuspendTask.run: it stores the resumed result and re-enters run with
 * itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContinuationBase {
    public StateHandle pending;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public SuspendingContinuation4(SuspendTask owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower state bits, before control returns to run.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
