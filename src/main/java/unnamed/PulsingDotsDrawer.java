/*
 * Draws a progress indicator in a paint scope. While progress is above 0.01 it draws a thin
 * full-width track and a third-width segment that slides along it. While progress is below 0.99 it
 * draws a row of rounded vertical dots whose heights follow a sine wave over clock time. Track and
 * segment take their alpha from progress, and the dots fade as progress nears 1. Sizes and offsets
 * are packed as two floats in one long, with x or width in the high 32 bits and y or height in the
 * low 32.
 */
package unnamed;
import androidx.compose.runtime.State;

public final class PulsingDotsDrawer implements SingleArgFunction {
    public final boolean isAnimating;
    public final State progress;
    public final Clock clock;
    public final boolean isStatic;
    public final float amplitude;
    public final boolean isReversed;
    public final long color;

    public PulsingDotsDrawer(long color, boolean isStatic, boolean isReversed, float amplitude, boolean isAnimating, State progress, Clock clock) {
        this.color = color;
        this.isStatic = isStatic;
        this.isReversed = isReversed;
        this.amplitude = amplitude;
        this.isAnimating = isAnimating;
        this.progress = progress;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object p1) {
        PaintScope p = (PaintScope)p1;
        State progress = this.progress;
        float currentProgress = ((Number)progress.getValue()).floatValue();
        long color = this.color;
        Clock clock = this.clock;
        if (currentProgress > 0.01F) {
            float alpha = ((Number)progress.getValue()).floatValue();
            float time = clock.getTime();
            // The low 32 bits of getSize hold the height's float bits, so this is half the height;
            // the high 32 bits give the width.
            float centerY = Float.intBitsToFloat((int)(p.getSize() & 0xffffffffL)) / 2.0F;
            long trackColor = Color2.copyWithAlpha(color, 0.15F * alpha);
            float trackTop = centerY - p.toPx(0.75F);
            // x is 0 and the top sits 0.75 above the centre, so the 1.5-high track is centred
            // vertically.
            long trackOffset = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(trackTop) & 0xffffffffL;
            float width = Float.intBitsToFloat((int)(p.getSize() >> 32));
            float trackHeight = p.toPx(1.5F);
            long trackSize = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(trackHeight) & 0xffffffffL;
            float trackRadius = p.toPx(0.75F);
            PaintScope.drawSegment(p, trackColor, trackOffset, trackSize, (long)Float.floatToRawIntBits(trackRadius) << 32 | Float.floatToRawIntBits(trackRadius) & 0xffffffffL, null, 240);
            float segmentWidth = Float.intBitsToFloat((int)(p.getSize() >> 32)) / 3.0F;
            float phase;
            if (this.isStatic) {
                phase = 0.0F;
            } else {
                // phase goes from 0 to 1 and back once every 2.4 time units, e.g. time 1.2 gives
                // (1 - cos π) / 2 = 1, which puts the segment at the right edge; with isStatic it
                // stays at the left edge.
                phase = (1.0F - (float)Math.cos(time * 6.2831855F / 2.4F)) / 2.0F;
            }
            long segmentColor = Color2.copyWithAlpha(color, alpha);
            // The segment moves from x 0 to the width minus its own width, e.g. width 300, segment
            // width 100 and phase 0.5 give x 100.
            float segmentX = (Float.intBitsToFloat((int)(p.getSize() >> 32)) - segmentWidth) * phase;
            float segmentTop = centerY - p.toPx(1.75F);
            long segmentOffset = (long)Float.floatToRawIntBits(segmentX) << 32 | Float.floatToRawIntBits(segmentTop) & 0xffffffffL;
            float segmentHeight = p.toPx(3.5F);
            long segmentSize = (long)Float.floatToRawIntBits(segmentWidth) << 32 | Float.floatToRawIntBits(segmentHeight) & 0xffffffffL;
            float segmentRadius = p.toPx(1.75F);
            PaintScope.drawSegment(p, segmentColor, segmentOffset, segmentSize, (long)Float.floatToRawIntBits(segmentRadius) << 32 | Float.floatToRawIntBits(segmentRadius) & 0xffffffffL, null, 240);
        }
        float spacing = p.toPx(8.0F);
        float dotWidth = p.toPx(2.5F);
        boolean showDots;
        // Between progress 0.01 and 0.99 both the segment and the dots are drawn, so the two
        // overlap while fading in opposite directions.
        if (((Number)progress.getValue()).floatValue() < 0.99F) {
            showDots = true;
        } else {
            showDots = false;
        }
        int dotCount = 0;
        int index = 0;
        if (showDots) {
            // At least one dot is drawn even when the width is under one spacing, e.g. width 100
            // with spacing 8 gives 12 dots.
            dotCount = Math.max(1, (int)(Float.intBitsToFloat((int)(p.getSize() >> 32)) / spacing));
        }

        while(index < dotCount) {
            float position = index;
            // Each dot's phase lags the previous one by 0.55 radians, so the peak travels along
            // the row; the sine is mapped into 0 to 1.
            float wave = ((float)Math.sin(position * 0.55F - clock.getTime() * 6.0F) + 1.0F) / 2.0F;
            float level;
            // isReversed takes precedence over amplitude, which takes precedence over isAnimating;
            // reversed levels span 0.5 to 1, and a quiet, idle state gets a flat 0.08.
            if (this.isReversed) {
                level = wave * 0.5F + 0.5F;
            } else if (this.amplitude > 0.05F) {
                level = (wave * 0.55F + 0.45F) * Math.max(0.2F, this.amplitude);
            } else if (this.isAnimating) {
                level = 0.25F * (((float)Math.sin(clock.getTime() * 2.4F) + 1.0F) / 2.0F);
            } else {
                level = 0.08F;
            }

            float minHeight = p.toPx(4.0F);
            // Height runs from the 4-unit minimum at level 0 to the full height at level 1, e.g.
            // height 40, minimum 4 and level 0.5 give 22.
            float dotHeight = (Float.intBitsToFloat((int)(p.getSize() & 0xffffffffL)) - p.toPx(4.0F)) * level + minHeight;
            // Alpha is (1 - progress) scaled between 0.5 and 1 by level, e.g. progress 0.5 and
            // level 1 give 0.5.
            long dotColor = Color2.copyWithAlpha(color, (1.0F - ((Number)progress.getValue()).floatValue()) * (level * 0.5F + 0.5F));
            float radius = dotWidth / 2.0F;
            float dotTop = (Float.intBitsToFloat((int)(p.getSize() & 0xffffffffL)) - dotHeight) / 2.0F;
            // Each dot is centred in a slot one spacing wide: dot i's centre is at spacing/2 +
            // i*spacing, and the radius is subtracted to get its left edge.
            long dotOffset = (long)Float.floatToRawIntBits(spacing / 2.0F + position * spacing - radius) << 32 | Float.floatToRawIntBits(dotTop) & 0xffffffffL;
            long dotSize = (long)Float.floatToRawIntBits(dotWidth) << 32 | Float.floatToRawIntBits(dotHeight) & 0xffffffffL;
            PaintScope.drawSegment(p, dotColor, dotOffset, dotSize, (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
            ++index;
        }

        return Unit.INSTANCE;
    }
}
