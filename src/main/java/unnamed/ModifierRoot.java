package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier a chain starts from, under the name ThemedStage reads. */
public final class ModifierRoot {
    public static final Modifier.Companion EMPTY = Modifier.Companion;

    private ModifierRoot() {
    }
}
