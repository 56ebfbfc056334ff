/*
 * Forwards a Compose changed-flags word to RecomposeScopeImplKt.updateChangedFlags and returns its
 * result unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's RecomposeScopeImplKt.updateChangedFlags under this holder's names. */
public final class ChangedFlags {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private ChangedFlags() {
    }
}
