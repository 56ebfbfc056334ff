package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Compose's CircleShape under this holder's name (the round icon buttons clip to it). */
public final class ClipShapes {
    public static final Shape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    private ClipShapes() {
    }
}
