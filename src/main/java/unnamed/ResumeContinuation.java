/*
 * Keeps ResumeRunner.resume state across suspension. invokeSuspend saves the result, sets the sign
 * bit of labelBits, and calls resume again with null and zero arguments plus this continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public StageSource source;
    public StageTarget target;
    public Object result;
    public int labelBits;
    public SingleArgFunction action;
    public StageHandler ops;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ResumeRunner.resume(null, null, 0L, null, this);
    }

    public ResumeContinuation(Continuation2 completion) {
        super(completion);
    }
}
