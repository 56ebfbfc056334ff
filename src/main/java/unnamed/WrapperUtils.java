package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;

/**
 * A layout node's coordinator in the copied Compose code (Compose's NodeCoordinator), with what its
 * layer-parameter update keeps: the shared layer scope, the last shape, clip and outline bounds (also
 * rounded to whole pixels), whether it ran before, and the node it invalidates.
 */
public class WrapperUtils {
    public static final LayerScopeValues SHARED_SCOPE = new LayerScopeValues();

    public Shape lastShape;
    public boolean lastClip;
    public Rect lastBounds;
    public Rect lastEdgeBounds;
    public boolean initialized;
    public Invalidator node;
}
