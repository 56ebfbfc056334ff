package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A modifier built when it is materialized: its factory runs on the empty modifier with the
 * composer (the copied form of Compose's ComposedModifier, which Compose keeps package-private;
 * the copied fold, SwitchedLambda kind 11, recognises only these, while real Compose's own
 * materialize handles its own composed modifiers).
 */
public class DeferredModifier implements Modifier.Element {
    public final ComposableFunction3 factory;

    public DeferredModifier(ComposableFunction3 factory) {
        this.factory = factory;
    }
}
