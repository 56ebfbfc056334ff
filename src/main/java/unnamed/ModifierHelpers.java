/*
 * Static Java entry points to Compose helpers. updateChangedFlags passes a flag mask to the
 * runtime's own function, and aspectRatio sizes a modifier by a ratio.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's RecomposeScopeImplKt.updateChangedFlags under this holder's names. */
public final class ModifierHelpers {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private ModifierHelpers() {
    }

    /** Modifier.aspectRatio(ratio), width first. */
    public static androidx.compose.ui.Modifier aspectRatio(float ratio, androidx.compose.ui.Modifier modifier) {
        // ratio is width divided by height, so 2.0 gives a box twice as wide as it is tall.
        return androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, ratio, false);
    }
}
