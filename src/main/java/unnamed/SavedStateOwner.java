/*
 * A lifecycle source that also exposes a saved-state registry lookup.
 */
package unnamed;

public interface SavedStateOwner extends LifecycleSource {
    BackendFactoryLookup getSavedStateRegistry();
}
