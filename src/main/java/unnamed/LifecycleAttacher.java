/*
 * Registers the holder's state provider under a name once, and watches a lifecycle so that its
 * destruction re-enables attaching.
 */
package unnamed;

public final class LifecycleAttacher implements LifecycleObserver, AutoCloseable {
    public final String name;

    public final EngineHolder holder;

    public boolean attached;

    public LifecycleAttacher(String name, EngineHolder holder) {
        this.name = name;
        this.holder = holder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        if (event == Event.ON_DESTROY) {
            // Clearing the flag and unsubscribing lets attach run again later.
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }

    public final void attach(BackendFactoryLookup backendFactoryLookup, ObserverRegistry observerRegistry) {
        if (this.attached) {
            // A second attach before ON_DESTROY reports the failure and returns before it adds the
            // observer or registers anything again.
            ShapeSpec.fail("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        observerRegistry.addObserver(this);
        StateProvider provider = (StateProvider) this.holder.state.provider;
        backendFactoryLookup.register(this.name, provider);
    }
}
