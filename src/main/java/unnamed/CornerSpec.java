package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's rounded and circle shapes under this holder's names; radii in dp. */
public final class CornerSpec {
    public static final Shape CIRCLE = new CircleShape();

    public static Shape rounded(float radius) {
        return ModifierFunctions.roundedShape(radius);
    }

    private CornerSpec() {
    }
}
