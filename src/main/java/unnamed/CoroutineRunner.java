/*
 * Runs a coroutine body as a job: the constructor turns the given function into a continuation
 * bound to this coroutine, and onStart resumes it through its interceptor with
 * UnitResult.INSTANCE.
 */
package unnamed;

public final class CoroutineRunner extends CoroutineImpl {
    public final Continuation2 continuation;

    public CoroutineRunner(CoroutineContextLike coroutineContextLike, ComposableFunction2 composableFunction2) {
        super(coroutineContextLike, false);
        this.continuation = CoroutineUtils.createCoroutine(this, this, composableFunction2);
    }

    @Override // unnamed.CoroutineImpl
    public final void onStart() {
        try {
            Continuation2 continuation2 = this.continuation;
            try {
                FlowCollectorKt.callResume(CoroutineUtils.intercepted(continuation2), UnitResult.INSTANCE);
            } catch (Throwable th) {
                // A failure is unwrapped from WrappedException, recorded as this coroutine's
                // result, and then rethrown to whoever called onStart.
                if (th instanceof WrappedException) {
                    th = ((WrappedException) th).wrapped;
                }
                resumeWith(new ErrorHolder(th));
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
