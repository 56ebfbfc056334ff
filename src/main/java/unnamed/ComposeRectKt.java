/*
 * Materializes a modifier for the current composition: the composer is unwrapped through
 * ComposerAdapter, then Compose replaces composed elements with concrete ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's materializeModifier (ComposedModifierKt) under this holder's names. */
public final class ComposeRectKt {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    private ComposeRectKt() {
    }
}
