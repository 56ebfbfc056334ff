/*
 * Collects saved state for a set of handles keyed by name. toggleBeeping pulls the registry's
 * restored bundle once into restoredState. saveState merges that bundle with each handle's freshly
 * saved bundle, then clears the restored flag so the next toggleBeeping restores again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandleStore implements CacheEntry {
    public boolean restored;
    public Bundle restoredState;
    public final BackendFactoryLookup registry;
    public final LazyDescriptors handles;

    public SavedStateHandleStore(BackendFactoryLookup registry, StoreOwner storeOwner) {
        registry.getClass();
        this.registry = registry;
        this.handles = new LazyDescriptors(new SessionConfig(storeOwner, (byte) 29));
    }

    @Override // unnamed.CacheEntry
    public final Bundle saveState() {
        Bundle state = Layout.bundleOf(new AnnotatedValue[0]);
        Bundle previous = this.restoredState;
        if (previous != null) {
            state.putAll(previous);
        }
        // Handles with an empty saved bundle are left out, and any handle that saves overwrites a
        // restored entry under the same key.
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleMap) this.handles.getValue()).entries.entrySet()) {
            Bundle saved = ((BundleProvider) ((EngineHolder) entry.getValue()).scope.provider).save();
            if (!saved.isEmpty()) {
                String key = (String) entry.getKey();
                key.getClass();
                state.putBundle(key, saved);
            }
        }
        this.restored = false;
        return state;
    }

    public final void toggleBeeping() {
        boolean alreadyRestored = this.restored;
        // Repeated calls do nothing until saveState resets the flag.
        if (alreadyRestored) {
            return;
        }
        Bundle consumed = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle state = Layout.bundleOf(new AnnotatedValue[0]);
        Bundle previous = this.restoredState;
        if (previous != null) {
            state.putAll(previous);
        }
        // Consumed values are added last, so they win over earlier restored entries with the same
        // key.
        if (consumed != null) {
            state.putAll(consumed);
        }
        this.restoredState = state;
        // Reading handles afterwards forces its lazy map to be built.
        this.restored = true;
        ((HandleMap) this.handles.getValue()).getClass();
    }
}
