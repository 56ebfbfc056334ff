package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's RecomposeScopeImplKt.updateChangedFlags under this holder's names. */
public final class ModifierHelpers {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private ModifierHelpers() {
    }
}
