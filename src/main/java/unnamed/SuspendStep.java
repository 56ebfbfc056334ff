/*
 * Continuation for one suspending step. On resumption it stores the result and flags the label,
 * then passes itself back to the owning StepOwner's execute, so that state machine continues from
 * the saved label and can read the saved collector and owner.
 */
package unnamed;

public final class SuspendStep extends ContinuationBase {
    public int label;
    public ValueCollector collector;
    public final StepOwner machine;
    public Object result;
    public StepOwner owner;

    public SuspendStep(StepOwner machine2, ContinuationBase completion) {
        super(completion);
        this.machine = machine2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Sets the high bit of the label before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.machine.execute(this);
    }
}
