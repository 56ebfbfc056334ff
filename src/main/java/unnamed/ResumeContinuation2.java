/*
 * Continuation frame that saves the resumed result and re-enters its owner's run with itself as
 * the argument.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationBase {
    public final SuspendOwner coroutine;
    public SuspendOwner delegate;

    public BinaryBitmapSource completion;
    public Object result;
    public int state;

    public ResumeContinuation2(SuspendOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.coroutine = owner;
    }

    @Override
    public final Object invokeSuspend(Object recoveredData) {
        // Saved before the call so run can read it from this frame.
        this.result = recoveredData;
        // Flag the state as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.coroutine.run(this);
    }
}
