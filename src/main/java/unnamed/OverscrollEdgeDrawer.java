/*
 * A draw callback that first fills the whole area with a rounded rectangle in color, then draws an
 * edge indicator in edgeColor. When both sizes are set, the indicator is a bar placed by the two
 * animated fractions. When only endSize is set, it is a dot placed by startScale. startScale and
 * endScale hold fractions of the width that are read at draw time, so each frame follows their
 * current values.
 */
package unnamed;
import androidx.compose.runtime.State;

public final class OverscrollEdgeDrawer implements SingleArgFunction {
    public final long color;
    public final Float startSize;
    public final Float endSize;
    public final long edgeColor;
    public final State startScale;
    public final State endScale;
    
    public OverscrollEdgeDrawer(long color, Float startSize, Float endSize, long edgeColor,
            State startScale, State endScale) {
        this.color = color;
        this.startSize = startSize;
        this.endSize = endSize;
        this.edgeColor = edgeColor;
        this.startScale = startScale;
        this.endScale = endScale;
    }
    
    @Override
    public final Object invoke(Object scope) {
        DrawingScope drawScope = (DrawingScope) scope;
        // Sizes and offsets are packed as x in the high and y in the low 32 bits
        float cornerX = Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xffffffffL)) / 2.0F;
        float cornerY = Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xffffffffL)) / 2.0F;
        // Both corner radii are half the height, because the low bits are read for x as well. For
        // example, a 200×20 area gets 10×10 corners and fully rounded ends.
        long cornerRadius = (long) Float.floatToRawIntBits(cornerX) << 32
                | Float.floatToRawIntBits(cornerY) & 0xffffffffL;
        long size = drawScope.getSizePacked();
        // The background starts at offset zero and spans the full size.
        DrawingScope.drawRoundRect(drawScope, this.color, 0L, size, cornerRadius, null, 240);
        Float startSize = this.startSize;
        Float endSize = this.endSize;
        long edgeColor = this.edgeColor;
        State startScale = this.startScale;
        // Only the sizes' nullness is checked; their values are never read. If startSize is set
        // without endSize, or neither is set, only the background is drawn.
        if (startSize != null && endSize != null) {
            // The bar's minimum width is 4 dp, capped at the full width so a narrow area never
            // needs a wider bar.
            float minWidth = Math.min(drawScope.toPx(4.0F),
                    Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)));
            float startFraction = ((Number) startScale.getValue()).floatValue();
            float start = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) * startFraction;
            State endScale = this.endScale;
            float endFraction = ((Number) endScale.getValue()).floatValue();
            // The bar width is the width times startFraction minus the width times endFraction,
            // but at least minWidth. For example, with width 200, start 0.8 and end 0.3: 160 − 60
            // = 100. If the two fractions are equal, the difference is 0 and minWidth wins.
            float barWidth = Math.max(minWidth,
                    start - Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) * endFraction);
            float width = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32));
            // Caps the bar at the full width, so the clamp range below never goes negative.
            if (barWidth > width) {
                barWidth = width;
            }
            float offsetFraction = ((Number) endScale.getValue()).floatValue();
            // The bar's left edge is the width times endFraction, clamped so the whole bar stays
            // inside. With width 200, bar 100 and end 0.3, it sits at 60, within the range 0 to
            // 100.
            long barX = Float.floatToRawIntBits(MathUtils.clamp(
                    Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) * offsetFraction, 0.0F,
                    Math.max(0.0F, Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) - barWidth)));
            // The y offset is zero and the bar uses the full height, so it spans the area
            // vertically.
            long barOffset = Float.floatToRawIntBits(0.0F) & 0xffffffffL | barX << 32;
            float height = Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xffffffffL));
            DrawingScope.drawRoundRect(drawScope, edgeColor, barOffset,
                    (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    cornerRadius, null, 240);
        } else if (startSize == null && endSize != null) {
            // The dot's diameter is 4 dp, or the height if the height is smaller.
            float diameter = Math.min(drawScope.toPx(4.0F),
                    Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xffffffffL)));
            float fraction = ((Number) startScale.getValue()).floatValue();
            float position = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) * fraction;
            float radius = diameter / 2.0F;
            // The center follows the width times startFraction, clamped by the radius so the dot
            // stays inside. If the width is less than the diameter, max keeps the upper bound at
            // the radius, which pins the dot there.
            float centerX = MathUtils.clamp(position, radius,
                    Math.max(radius, Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) - radius));
            // Vertically centred.
            float centerY = Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xffffffffL)) / 2.0F;
            long packedX = Float.floatToRawIntBits(centerX);
            DrawingScope.drawCircle(drawScope, edgeColor, radius,
                    Float.floatToRawIntBits(centerY) & 0xffffffffL | packedX << 32, null, 120);
        }
        
        return Unit.INSTANCE;
    }
}
