package unnamed;

import android.graphics.RectF;

/** Compose's Rect <-> android.graphics.RectF conversions (RectHelper_android) for the copied code's LayoutRect. */
public final class RectConversions {
    private RectConversions() {
    }

    public static RectF toAndroidRect(LayoutRect rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static LayoutRect toLayoutRect(RectF rect) {
        return new LayoutRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
