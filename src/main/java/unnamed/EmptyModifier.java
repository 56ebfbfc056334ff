package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's empty modifier, Modifier.Companion, under this holder's names. */
public final class EmptyModifier {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = Modifier.Companion;

    private EmptyModifier() {
    }
}
