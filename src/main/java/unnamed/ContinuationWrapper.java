/*
 * Suspension frame for SuspendTask.run: its public fields keep run's locals and the resume value
 * between suspensions, and invokeSuspend re-enters run with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object value;
    public Serializable payload;
    public StageHandler collector;
    public jf3 firstRef;
    public CoroutineContextLike state;
    public jf3 lastRef;
    public boolean started;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public ContinuationWrapper(final SuspendTask owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low bits and makes label negative, so 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        final SuspendTask owner = this.owner;
        boolean started = false;
        return owner.run(started, null, this);
    }
}
