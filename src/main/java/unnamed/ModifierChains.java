package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.then under this holder's name: first, then second. */
public final class ModifierChains {
    public static Modifier then(Modifier first, Modifier second) {
        return first.then(second);
    }

    private ModifierChains() {
    }

    /** fillMaxSize under the name ThemedStage's glass stages read. */
    public static Modifier fillMax(Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
    }

    /** systemBarsPadding: the stage's content keeps clear of the status and navigation bars. */
    public static Modifier withInsets(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }

    /** imePadding: the extra inset of ThemedStage kind 1, clear of the keyboard. */
    public static Modifier withExtraInset(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(modifier);
    }
}
