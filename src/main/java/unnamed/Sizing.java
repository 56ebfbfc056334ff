package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's size modifiers under this holder's names (sizes in dp). */
public final class Sizing {
    public static final Modifier FILL_MAX_SIZE = SizeModifiers.FILL_MAX_SIZE;

    public static Modifier fillMaxWidth(float fraction, Modifier modifier) {
        return SizeModifiers.fillMaxWidth(fraction, modifier);
    }

    public static Modifier height(float size, Modifier modifier) {
        return SizeModifiers.height(size, modifier);
    }

    /** Modifier.size(size), as the Composio connect button's spinner box calls it. */
    public static Modifier size(float size, Modifier modifier) {
        return SizeModifiers.size(size, modifier);
    }

    private Sizing() {
    }

    /** fillMaxWidth(fraction) under ScreenChrome's name. */
    public static Modifier fillWidth(float fraction, Modifier modifier) {
        return SizeModifiers.fillMaxWidth(fraction, modifier);
    }
}
