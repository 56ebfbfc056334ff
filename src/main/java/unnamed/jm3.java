package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer under this holder's names; R8 dropped the changed flags, always 0. */
public final class jm3 {
    public static void a(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, ComposerAdapter.unwrap(composer), 0);
    }

    private jm3() {
    }
}
