package unnamed;

/** Layout coordinates that can place another layout's origin in their own space. */
public interface PositionProvider extends LayoutCoords {
    /** The origin of [other] in these coordinates, as a packed Offset (x high, y low, raw float bits). */
    default long localPositionOf(androidx.compose.ui.layout.LayoutCoordinates other) {
        return CoordinateCalls.localPositionOf(this, other);
    }
}
