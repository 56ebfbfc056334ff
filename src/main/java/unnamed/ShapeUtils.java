package unnamed;

/** Compose's geometry helpers under this holder's names. */
public final class ShapeUtils {
    private ShapeUtils() {
    }

    /** Rect.roundToIntRect(): each edge rounded to the nearest pixel. */
    public static Edges toEdges(androidx.compose.ui.geometry.Rect bounds) {
        androidx.compose.ui.unit.IntRect rect = androidx.compose.ui.unit.IntRectKt.roundToIntRect(bounds);
        return new Edges(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
