package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's empty modifier, Modifier.Companion, under this holder's names. */
public final class vn2 {
    public static final Modifier.Companion U = Modifier.Companion;

    private vn2() {
    }
}
