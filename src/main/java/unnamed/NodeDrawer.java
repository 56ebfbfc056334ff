/*
 * Routes layout calls to Compose's Box and Spacer. Five policy getters return
 * BoxKt.maybeCachedBoxMeasurePolicy for the alignment and flag they are given. The composable
 * helpers pass the composer through ComposerAdapter.unwrap and reorder their (changed, composer,
 * modifier) arguments into Compose's (modifier, composer, changed) order. drawBox, box, a and draw
 * all run emptyBox's body, so a change there reaches every one of them.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Box measure policies under this holder's names. */
public final class NodeDrawer {
    /**
     * With propagateMinConstraints true, the Box passes its incoming minimum constraints on to its
     * children; with false, the children may measure smaller.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy columnPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private NodeDrawer() {
    }

    /** Compose's Box(modifier) with no content. */
    public static void emptyBox(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // Compose's Box gets the unwrapped composer, never the composer as given. changed moves
        // from the first parameter to the last argument.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, ComposerAdapter.unwrap(composer), changed);
    }

    /** Compose's Spacer. */
    public static void Spacer(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // This uses the same unwrap and reordering as emptyBox, but emits a Spacer, which takes
        // its size only from the modifier.
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, ComposerAdapter.unwrap(composer), changed);
    }

    public static void drawBox(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        emptyBox(changed, composer, modifier);
    }

    public static void box(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        emptyBox(changed, composer, modifier);
    }

    /** Spacer under the name the markdown blocks call it by. */
    public static void spacer(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // This goes through Spacer rather than SpacerKt, so both names share one
        // argument-reordering path.
        Spacer(changed, composer, modifier);
    }

    /** emptyBox under another of its names. */
    public static void a(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        emptyBox(changed, composer, modifier);
    }

    /** emptyBox under the name the copied context menu icon calls it by. */
    public static void draw(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        emptyBox(changed, composer, modifier);
    }
}
