package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The copied lazy layout's prefetch state carried on its modifier chain (Compose's traversable
 * prefetch-state element; ComposeContent kind 0). No node of this copy looks it up.
 */
public final class ModifierBinding implements Modifier.Element {
    public final CursorState prefetchState;

    public ModifierBinding(CursorState prefetchState) {
        this.prefetchState = prefetchState;
    }
}
