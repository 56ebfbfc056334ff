/*
 * Holds the suspended state of one RequestDispatcher.dispatch call: its fields keep values across
 * suspension, and label records the resume point. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and re-enters dispatch with this object as the continuation.
 */
package unnamed;

public final class SuspendInvocation extends ContinuationBase {
    public Object result;
    public final RequestDispatcher this$0;
    public int label;
    public MessageNode message;
    public MessageNode receiver;
    public StageHandler requestId;
    public StageOutcome stageOutcome;
    public byte timestamp;
    public Long responseTimeoutMillis;
    public ReplyCallback callback;

    public SuspendInvocation(RequestDispatcher requestDispatcher, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = requestDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(null, null, null, null, null, null, null, null, 0, null, null, this);
    }
}
