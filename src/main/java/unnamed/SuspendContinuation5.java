/*
 * Continuation for a flow collector. On resume it stores the result, sets the label's sign bit,
 * calls the collector's accept again with a null value and itself, and returns the suspended
 * marker.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowSink collector;

    public SuspendContinuation5(FlowSink flowSink, ContinuationBase continuationBase) {
        super(continuationBase);
        this.collector = flowSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.collector.accept(null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
