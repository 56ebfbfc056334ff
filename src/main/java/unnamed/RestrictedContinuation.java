/*
 * Base continuation whose context is always EmptyCoroutineContext; the constructor refuses any
 * completion that runs in a different context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
    public RestrictedContinuation(Continuation completion) {
        super(completion);
        // A null completion is accepted. throw null ends the branch with a NullPointerException if
        // fail returns rather than throwing.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            ShapeSpec.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
