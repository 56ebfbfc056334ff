package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's rounded shapes under this holder's names; radii in dp. */
public final class RoundedShapes {
    public static final Shape Pill = new CapsuleShape();

    /** CircleShape (SectionLambda2's round badge). */
    public static final Shape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    public static Shape rounded(float radius) {
        return ModifierFunctions.roundedShape(radius);
    }

    private RoundedShapes() {
    }
}
