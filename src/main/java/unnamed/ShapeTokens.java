package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * Compose's RectangleShape under this holder's name: the shape a plain background(color) draws
 * with (the removed-computer screen fills the whole screen with it).
 */
public final class ShapeTokens {
    public static final Shape rounded = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private ShapeTokens() {
    }
}
