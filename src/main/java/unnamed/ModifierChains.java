package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.then under this holder's name: first, then second. */
public final class ModifierChains {
    public static Modifier then(Modifier first, Modifier second) {
        return first.then(second);
    }

    private ModifierChains() {
    }
}
