package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's window-insets padding modifiers under this holder's name. */
public final class InsetModifiers {
    public static Modifier systemBarsPadding(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }

    private InsetModifiers() {
    }
}
