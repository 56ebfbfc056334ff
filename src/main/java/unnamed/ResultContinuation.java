/*
 * Suspension state for SuspendingTask.run. invokeSuspend stores the resumed value, sets the top
 * bit of label and re-enters run with this object, whose fields keep the flag and steps across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final SuspendingTask owner;

    public boolean flag;
    public SuspendingTask firstStep;
    public TaskItem secondStep;
    public Object result;
    public int label;

    public ResultContinuation(SuspendingTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
