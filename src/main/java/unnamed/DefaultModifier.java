package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's empty modifier, Modifier.Companion (NoOpModifier under another name). */
public final class DefaultModifier {
    public static final Modifier.Companion INSTANCE = NoOpModifier.INSTANCE;

    private DefaultModifier() {
    }
}
