package unnamed;



/** Compose's rectangle shape under this holder's names. */
public final class Shapes {
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape Rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private Shapes() {
    }

    /** The screen preview's card (ScreenChrome): the corner radius of the app's filled cards (ControlsKt.cardGroup). */
    public static final androidx.compose.ui.graphics.Shape card = RoundedShapes.rounded(16.0F);
}
