package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The shape a background is drawn in after its clip: Compose's RectangleShape. */
public final class CardShapes {
    public static final Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private CardShapes() {
    }
}
