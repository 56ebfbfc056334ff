/*
 * Suspension state for RetryRunner.run, keeping the last resumed result, a label and a saved
 * PendingCall.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final RetryRunner runner;
    public PendingCall saved;

    public RetryContinuation(RetryRunner runner, ContinuationBase completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label on each resume marks this continuation as re-entered
        // before run is called with it.
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(null, this);
    }
}
