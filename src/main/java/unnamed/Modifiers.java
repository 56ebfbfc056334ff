/*
 * Static Java holder. materialize resolves composed modifiers through materializeModifier after
 * unwrapping the composer. fillMaxWidth reorders its arguments, modifier first, for
 * ModifierFunctions. fillMaxSize reuses PaddingHelper.fillSize.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's materializeModifier (ComposedModifierKt) under this holder's names. */
public final class Modifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    private Modifiers() {
    }

    public static Modifier fillMaxWidth(float fraction, Modifier modifier) {
        // The fraction comes first here but second in ModifierFunctions.fillMaxWidth, so the two
        // arguments are swapped.
        return ModifierFunctions.fillMaxWidth(modifier, fraction);
    }

    public static final Modifier fillMaxSize = PaddingHelper.fillSize;
}
