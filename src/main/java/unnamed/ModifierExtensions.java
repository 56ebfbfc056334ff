package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's modifiers under this holder's names. */
public final class ModifierExtensions {
    /** Modifier.background(color, shape). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Layout.background(modifier, color, shape);
    }

    private ModifierExtensions() {
    }

    /** Modifier.semantics(properties) (not merging descendants) under another of its names. */
    public static Modifier properties(Modifier modifier, SingleArgFunction properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }
}
