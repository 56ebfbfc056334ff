package unnamed;

import android.graphics.DashPathEffect;

public final class DashedPathDrawer implements SingleArgFunction {
    public final byte kind;
    public final Object target;
    public final long time;

    public DashedPathDrawer(Object target, long time, byte kind) {
        this.kind = kind;
        this.target = target;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        long j = this.time;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                androidx.compose.ui.graphics.Shape shapeMeasurer = (androidx.compose.ui.graphics.Shape) obj2;
                // drawBehind hands over Compose's own DrawScope: the outline is measured and drawn in it.
                androidx.compose.ui.graphics.drawscope.DrawScope modifier = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                modifier.getClass();
                // Stroke width is the density, with dashes 4 on and 3 off, scaled the same way.
                // Example: density 2 gives a 2 px stroke and an 8/6 dash pattern.
                float f = modifier.getDensity() * 1.0f;
                float[] intervals = {modifier.getDensity() * 4.0f, modifier.getDensity() * 3.0f};
                final androidx.compose.ui.graphics.PathEffect pathEffectWrapper = androidx.compose.ui.graphics.AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(intervals, 0.0f));
                final androidx.compose.ui.graphics.drawscope.Stroke stroke = DashedOutlines.stroke(f, pathEffectWrapper);
                // The packed size holds width as a float in the high 32 bits and height in the low
                // 32. Both are shrunk by the stroke width, so 100x50 becomes 98x48 at scale 2.
                float width = Float.intBitsToFloat((int) (DashedOutlines.packedSize(modifier) >> 32)) - f;
                float height = Float.intBitsToFloat((int) (DashedOutlines.packedSize(modifier) & 4294967295L)) - f;
                // Repacks the reduced width and height in the same high/low layout.
                final androidx.compose.ui.graphics.Outline measurer = DashedOutlines.measure(shapeMeasurer, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L,
                        modifier.getLayoutDirection(), modifier);
                DashedOutlines.draw(modifier, measurer, j, stroke);
                return Unit.INSTANCE;
            default:
                SheetAnimator sheetAnimator = (SheetAnimator) obj2;
                // Moves the sheet to the anchor offset plus time, then reports the layer change.
                sheetAnimator.setOffset(PackedOffset.plus(((PackedOffset) ((androidx.compose.animation.core.Animatable) obj).getValue()).offset, j));
                sheetAnimator.layerSource.invoke();
                return Unit.INSTANCE;
        }
    }
}
