package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's empty modifier, Modifier.Companion: folding returns the initial value unchanged, all()
 * is vacuously true, and then() returns the other modifier, so chaining onto it adds nothing.
 */
public final class NoOpModifier {
    public static final Modifier.Companion instance = Modifier.Companion;
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion U = Modifier.Companion;
    public static final Modifier.Companion empty = Modifier.Companion;
    public static final Modifier.Companion Instance = Modifier.Companion;

    private NoOpModifier() {
    }
}
