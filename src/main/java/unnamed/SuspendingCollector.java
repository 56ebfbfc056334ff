/*
 * Continuation frame for collectSuspending.
 */
package unnamed;

public final class SuspendingCollector extends ContinuationBase {

    public Object result;
    public int label;
    public CollectorState state;
    public StageHandler job;

    public SuspendingCollector(CoroutineContinuation cont) {
        super(cont);
    }

    @Override
    public Object invokeSuspend(Object o) {
        result = o;
        // Stores the resumed value and sets label's top bit, then re-enters collectSuspending with
        // this frame.
        label |= Integer.MIN_VALUE;
        return SuspendCalls.collectSuspending(null, this);
    }
}
