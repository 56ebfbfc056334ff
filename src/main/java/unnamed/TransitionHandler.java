/*
 * Ties a stage value to lifecycle events. On the event with ordinal 1 it builds the value by
 * passing the scope to the factory. On ordinal 4 it disposes the current value and clears it.
 * Other events are ignored.
 */
package unnamed;

public final class TransitionHandler implements LifecycleObserver {

    public final ScopeOwner scope;
    public final StageHandler stage;
    public final SingleArgFunction factory;

    public TransitionHandler(ScopeOwner scope, StageHandler stage, SingleArgFunction factory) {
        this.scope = scope;
        this.stage = stage;
        this.factory = factory;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        switch (event.ordinal()) {
            case 1:
                stage.value = factory.invoke(scope);
                break;
            case 4:
                // The null check covers ordinal 4 arriving when no value was ever built or it was
                // already cleared.
                ActionResult renderable = (ActionResult) stage.value;
                if (renderable != null) {
                    renderable.dispose();
                }
                stage.value = null;
                break;
            default:
                break;
        }
    }
}
