package unnamed;

import androidx.compose.ui.Modifier;

/** A layout's default modifier: the empty Modifier (Modifier.Companion). */
public final class ModifierDefaults {
    public static final Modifier defaultModifier = Modifier.Companion;

    private ModifierDefaults() {
    }
}
