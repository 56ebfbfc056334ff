package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's empty modifier, Modifier.Companion, under this holder's name. */
public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
