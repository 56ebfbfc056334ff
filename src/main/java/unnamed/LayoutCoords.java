package unnamed;

/** Compose's LayoutCoordinates under the decompiled name. */
public interface LayoutCoords extends androidx.compose.ui.layout.LayoutCoordinates {
}
