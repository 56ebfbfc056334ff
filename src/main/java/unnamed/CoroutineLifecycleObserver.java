/*
 * Links a job to a lifecycle controller. start registers this observer with the controller and
 * dispose removes it. When the lifecycle reports destruction, onDestroy cancels the job.
 * awaitStart waits through DataSource.awaitStarted.
 */
package unnamed;

public final class CoroutineLifecycleObserver implements LifecycleRequest, LifecycleCallbacks {
    public final LifecycleController controller;
    public final Handler2 job;

    public CoroutineLifecycleObserver(LifecycleController controller, Handler2 job) {
        this.controller = controller;
        this.job = job;
    }

    @Override
    public final Object awaitStart(ContinuationHandle suspendingBlock) {
        Object result = DataSource.awaitStarted(controller, suspendingBlock);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void dispose() {
        controller.removeObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleHost lifecycleOwner) {
        job.cancel(null);
    }

    @Override
    public final void start() {
        controller.addObserver(this);
    }
}
