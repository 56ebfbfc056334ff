/*
 * Holds the suspended state of StageTransitionKt.transition. invokeSuspend saves the result, sets
 * the label's sign bit, then re-enters transition with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public CaptureSessionHolder sessionHolder;
    public TransitionInput input;
    public TransitionOutput output;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendState completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return StageTransitionKt.transition(null, 0L, this);
    }
}
