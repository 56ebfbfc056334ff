/*
 * Returns Compose's Box measure policy for an alignment and a propagate-min-constraints flag under
 * three names, and emits a Box with no content; each static method calls BoxKt directly.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Box measure policies under this holder's names. */
public final class BoxLayouts {
    /**
     * Same call and same result as boxPolicy and measurePolicy.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private BoxLayouts() {
    }

    /** Compose's Box(modifier) with no content. */
    public static void box(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // Takes the changed flags first but hands them to Compose's Box last, after the composer
        // is unwrapped.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, ComposerAdapter.unwrap(composer), changed);
    }
}
