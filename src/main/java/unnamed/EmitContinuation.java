/*
 * Holds the suspension state of FlowSource.emit: the resumed result, the label and the sink
 * survive across suspension in these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Collector sink;
    public final FlowSource owner;

    public EmitContinuation(FlowSource flow, Continuation completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the top bit and keeps the low bits, so label 1 becomes
        // 0x80000001 before emit is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
