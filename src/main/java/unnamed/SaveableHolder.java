package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * A remembered saveable value's holder (Compose's SaveableHolder for rememberSaveable): the saver,
 * registry, key, value and inputs it was last given, and its entry in the registry, which saves the
 * value with the saver.
 */
public final class SaveableHolder implements SaverScope {
    public Saver saver;
    public SaveableStateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public SaveableStateRegistry.Entry entry;

    /** Registers the value's provider under the key, when there is a registry. */
    public void register() {
        SaveableStateRegistry registry = this.registry;
        if (registry != null) {
            this.entry = registry.registerProvider(this.key, () -> this.saver.save(this, this.value));
        }
    }

    /** With no registry, every value can be saved. */
    @Override
    public boolean canBeSaved(Object value) {
        SaveableStateRegistry registry = this.registry;
        return registry == null || registry.canBeSaved(value);
    }
}
