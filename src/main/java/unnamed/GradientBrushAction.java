/*
 * Fills a draw scope with a two-color brush made from one color at 85% and then 45% alpha, with
 * the list passed through CollectionsKt.F0 when reverseColors is false.
 */
package unnamed;

import java.util.List;

public final class GradientBrushAction implements SingleArgFunction {
    public final long color;
    public final boolean reverseColors;

    public GradientBrushAction(long color, boolean reverseColors) {
        this.color = color;
        this.reverseColors = reverseColors;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope)obj;
        drawScope.getClass();
        List colors = AnimationUtils.I(new Color2[] {new Color2(Color2.copyWithAlpha(this.color, 0.85F)), new Color2(Color2.copyWithAlpha(this.color, 0.45F))});
        if (!this.reverseColors) colors = CollectionsKt.F0(colors);
        // Offsets pack x in the high 32 bits and y in the low 32, the layout GradientFactory
        // unpacks, so the brush runs from (0, 0) to (0, +infinity).
        long x = (Float.floatToRawIntBits(0.0F) & 0xffffffffL) | ((long) Float.floatToRawIntBits(0.0F) << 32);
        long x2 = (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL) | ((long) Float.floatToRawIntBits(0.0F) << 32);
        DrawScope.J(drawScope, new DrawBrushArgs(colors, null,
                x, x2, 0),
                0L, 0L, 0.0F, null, 126);
        return Unit.a;
    }
}
