package unnamed;

/** Compose's DrawScope drawing calls under this holder's names (GradientParts' bodies). */
public final class DrawScope {
    /** drawRect(brush, topLeft, size, alpha, style); the mask's bits 1-6 leave those at their defaults. */
    public static void J(androidx.compose.ui.graphics.drawscope.DrawScope scope, DrawBrushArgs brush, long topLeft, long size, float alpha,
            androidx.compose.ui.graphics.drawscope.DrawStyle style, int mask) {
        GradientParts.drawRect(scope, brush.brush(), topLeft, size, alpha, style, mask);
    }

    private DrawScope() {
    }
}
