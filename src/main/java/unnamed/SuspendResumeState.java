/*
 * Continuation state for a ResumableTask's suspending run: it keeps the resumed result and a
 * label, and on resume hands itself back to owner.run.
 */
package unnamed;

public final class SuspendResumeState extends ContinuationBase
{
    public ResumableTask target;
    public ContextElement scope;
    public boolean started;
    public Object result;
    public int label;
    public final ResumableTask owner;

    public SuspendResumeState(final ResumableTask owner, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering run, following the Kotlin continuation
        // convention for marking a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(false, this);
    }
}
