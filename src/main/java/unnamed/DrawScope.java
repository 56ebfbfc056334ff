package unnamed;

/** Compose's DrawScope drawing calls under this holder's names (GradientParts' bodies). */
public final class DrawScope {
    /** drawRect(brush, topLeft, size, alpha, style); the mask's bits 1-6 leave those at their defaults. */
    public static void J(androidx.compose.ui.graphics.drawscope.DrawScope scope, DrawBrushArgs brush, long topLeft, long size, float alpha,
            androidx.compose.ui.graphics.drawscope.DrawStyle style, int mask) {
        GradientParts.drawRect(scope, brush.brush(), topLeft, size, alpha, style, mask);
    }

    /** drawCircle(color, radius, center, style) (the thinking orb's dots); mask bit 16 leaves the style Fill. */
    public static void drawCircle(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, float radius, long center,
            androidx.compose.ui.graphics.drawscope.DrawStyle style, int mask) {
        CircleDraw.drawCircle(scope, color, radius, center, style, mask);
    }

    private DrawScope() {
    }
}
