package unnamed;

/**
 * The graphics-layer values a coordinator's layer block sets (Compose's ReusableGraphicsLayerScope,
 * shared by all coordinators): the shape and clip, the layer's packed size, layout direction and
 * density, and the outline made from them.
 */
public final class LayerScopeValues {
    public androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public boolean clip;
    public long size;
    public androidx.compose.ui.unit.LayoutDirection direction = androidx.compose.ui.unit.LayoutDirection.Ltr;
    public androidx.compose.ui.unit.Density density;
    public androidx.compose.ui.graphics.Outline outline;
}
