/*
 * Reacts to lifecycle events for a flow collection. The target event launches a coroutine that
 * collects flow with block and stores its handle in job.value. The cancel event cancels and clears
 * that handle, and ON_DESTROY resumes the waiting continuation with Unit.
 */
package unnamed;

public final class LifecycleCollector implements LifecycleEventListener {

    public final LifecycleEvent cancelEvent;
    public final ComposableFunction2 block;
    public final LaunchScope scope;
    public final LifecycleEvent targetEvent;
    public final StageHandler job;
    public final FlowSource flow;
    public final Resumable continuation;

    public LifecycleCollector(LifecycleEvent targetEvent, StageHandler job, LaunchScope scope, LifecycleEvent cancelEvent, Resumable continuation, FlowSource flow, ComposableFunction2 block) {
        this.targetEvent = targetEvent;
        this.job = job;
        this.scope = scope;
        this.cancelEvent = cancelEvent;
        this.continuation = continuation;
        this.flow = flow;
        this.block = block;
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == targetEvent) {
            job.value = ComposeUtils.launchCoroutine(scope, null, null, new CollectBlock(flow, block, null, (byte) 5), 3);
            // Returning here skips the destroy check below for the target event.
            return;
        } else if (event == cancelEvent) {
            Handler2 handler = (Handler2) job.value;
            // A null handle, when nothing was launched, is skipped.
            if (handler != null) {
                handler.cancel(null);
            }
            job.value = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            continuation.resumeWith(UnitResult.INSTANCE);
        }
    }
}
