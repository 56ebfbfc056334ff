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
                ShapeMeasurer shapeMeasurer = (ShapeMeasurer) obj2;
                ValueWrapper2 modifier = (ValueWrapper2) obj;
                modifier.getClass();
                // Stroke width is scaleX, with dashes 4 on and 3 off, scaled the same way.
                // Example: scaleX 2 gives a 2 px stroke and an 8/6 dash pattern.
                float f = modifier.getScaleX() * 1.0f;
                float[] intervals = {modifier.getScaleX() * 4.0f, modifier.getScaleX() * 3.0f};
                final PathEffectWrapper pathEffectWrapper = new PathEffectWrapper(new DashPathEffect(intervals, 0.0f));
                final Stroke stroke = new Stroke(f, 0.0f, 0, 0, pathEffectWrapper, 14);
                // The packed size holds width as a float in the high 32 bits and height in the low
                // 32. Both are shrunk by the stroke width, so 100x50 becomes 98x48 at scale 2.
                float width = Float.intBitsToFloat((int) (modifier.delegate.getPacked() >> 32)) - f;
                float height = Float.intBitsToFloat((int) (modifier.delegate.getPacked() & 4294967295L)) - f;
                // Repacks the reduced width and height in the same high/low layout.
                final MathUtils measurer = shapeMeasurer.measure((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L,
                        modifier.delegate.getLayoutDirection(), modifier);
                final Placement placement = new Placement(stroke, measurer, j);
                return modifier.bindCallback(new CallbackWrapper(placement, (byte) 23));
            default:
                SheetAnimator sheetAnimator = (SheetAnimator) obj2;
                // Moves the sheet to the anchor offset plus time, then fires onAnimationEnd.
                sheetAnimator.setOffset(Anchor.plus(((Anchor) ((SheetEvent) obj).state.value.getValue()).offset, j));
                sheetAnimator.onAnimationEnd.invoke();
                return Unit.INSTANCE;
        }
    }
}
