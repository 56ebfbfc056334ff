package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The floating button's surface: a circle (Compose's CircleShape). */
public final class SurfaceShapes {
    public static final Shape defaultShape = RoundedCornerShapeKt.getCircleShape();
}
