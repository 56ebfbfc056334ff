/*
 * Builds Box measure policies and composes an empty Box by passing arguments to Compose's BoxKt.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Box measure policies under this holder's names. */
public final class fw {
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        // The library may return a shared cached policy for common alignments instead of a new
        // one.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private fw() {
    }

    /** Box(modifier) with no content. */
    public static void a(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // The argument order differs from Box's: changed comes first here and is moved last, and
        // the composer is unwrapped.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, ComposerAdapter.unwrap(composer), changed);
    }
}
