/*
 * A continuation for delegate.runSuspend. invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls runSuspend again with null arguments and this continuation. The other
 * public fields are not touched here.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationBase {
    public final SuspendDelegate delegate;
    
    public String key;
    public SuspendDelegate target;
    public CoroutineScopeLike scope;
    public SingleArgFunction listener;
    public Object result;
    public int label;

    public SuspendContinuation6(SuspendDelegate delegate, ContinuationBase continuation) {
        super(continuation);
        this.delegate = delegate;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; the lower bits of label are kept for runSuspend to read.
        this.label |= Integer.MIN_VALUE;
        return delegate.runSuspend(null, null, this);
    }
}
