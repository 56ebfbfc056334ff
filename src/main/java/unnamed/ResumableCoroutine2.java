/*
 * Continuation for DataSource.load. When resumed, it stores the result, sets the sign bit of label
 * and calls load again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCoroutine2 extends ContinuationBase {
    public StageHandler collector;
    public Source source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataSource.load(null, this);
    }

    public ResumableCoroutine2(Continuation continuation) {
        super(continuation);
    }
}
