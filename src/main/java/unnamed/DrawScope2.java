package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The scope placeables are placed in (Compose's Placeable.PlacementScope), for the copied layouts'
 * BoundsLayout placeables: positions are packed (x high 32 bits, y low), and a placeable's
 * padding (the offset between its measured and apparent size) is added on placing. Relative
 * placement mirrors x in a right-to-left parent.
 */
public abstract class DrawScope2 {
    public abstract int getParentWidth();

    public abstract LayoutDirection getParentLayoutDirection();

    public abstract float getDensity();

    /** Dp to whole pixels (roundToPx). */
    public int toPx(float dp) {
        return Math.round(dp * getDensity());
    }

    private static long pack(int x, int y) {
        return (long) x << 32 | y & 0xffffffffL;
    }

    private static void place(BoundsLayout placeable, int x, int y, float zIndex, SingleArgFunction layerBlock) {
        long padding = placeable.padding;
        placeable.animateLayout(pack(x + (int) (padding >> 32), y + (int) padding), zIndex, layerBlock);
    }

    private static int mirrored(DrawScope2 scope, BoundsLayout placeable, int x) {
        if (scope.getParentLayoutDirection() == LayoutDirection.Ltr || scope.getParentWidth() == 0) {
            return x;
        }
        return scope.getParentWidth() - placeable.x - x;
    }

    /** Places at (x, y) as given. */
    public final void setOffset(BoundsLayout placeable, int x, int y, float zIndex) {
        place(placeable, x, y, zIndex, null);
    }

    public static void placeRelative(DrawScope2 scope, BoundsLayout placeable, int x, int y) {
        place(placeable, mirrored(scope, placeable, x), y, 0.0F, null);
    }

    /** Places at a packed position. */
    public static void placeWithOffset(DrawScope2 scope, BoundsLayout placeable, long position) {
        place(placeable, (int) (position >> 32), (int) position, 0.0F, null);
    }

    public static void placeSize(DrawScope2 scope, BoundsLayout placeable, int x, int y) {
        place(placeable, x, y, 0.0F, null);
    }

    /** Relative placement with a layer block; mask bit 8 means no block was passed. */
    public static void placePadding(DrawScope2 scope, BoundsLayout placeable, int x, int y, SingleArgFunction layerBlock, int mask) {
        place(placeable, mirrored(scope, placeable, x), y, 0.0F, (mask & 8) != 0 ? null : layerBlock);
    }

    /** Set while a lazy list places its rows in the motion frame of reference (ScreenContentLambda6 kind 10). */
    public boolean isDrawing;
}
