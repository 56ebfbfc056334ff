package unnamed;



/** Compose's rectangle shape under this holder's names. */
public final class qs0 {
    public static final androidx.compose.ui.graphics.Shape t = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private qs0() {
    }
}
