package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's rounded shapes under this holder's names; radii in dp. */
public final class RoundedShapes {
    public static final Shape Pill = new CapsuleShape();

    public static Shape rounded(float radius) {
        return ModifierFunctions.roundedShape(radius);
    }

    private RoundedShapes() {
    }
}
