package com.bralafen.android;

import unnamed.MathUtils;
import unnamed.Offset2;

/**
 * Pan-zoom state for a viewed image: a scale (1 = fit) and the offset of the
 * content from its fitted position.
 */
public final class ImageZoom {
    /**
     * Scale 1 and zero offset. toggled returns this shared instance.
     */
    static final ImageZoom Fit = new ImageZoom(0L, 1.0F);
    private final float scale;
    /**
     * x in the high 32 bits and y in the low 32 bits, each as raw float bits.
     */
    private final long offset;

    public ImageZoom(long offset, float scale) {
        this.scale = scale;
        this.offset = offset;
    }

    /**
     * Clamp the scale to 1..8 and the offset so the scaled content can't be
     * dragged past the view edge, with no offset while it doesn't fill the view.
     */
    public final ImageZoom clamped_iLBOSCw(long viewSize, long contentSize) {
        float clampedScale = MathUtils.clamp(scale, 1.0F, 8.0F);
        // Example: view 1000 wide and content 800 wide at scale 2 give maxX = (1600 - 1000) / 2 =
        // 300, so x stays in -300..300. At scale 1 the content is narrower than the view and maxX
        // is 0.
        float viewWidth = Float.intBitsToFloat((int) (viewSize >> 32));
        float maxX = Math.max(0.0F,
                (Float.intBitsToFloat((int) (contentSize >> 32)) * clampedScale - viewWidth) / 2.0F);
        float viewHeight = Float.intBitsToFloat((int) (viewSize & 0xffffffffL));
        float maxY = Math.max(0.0F,
                (Float.intBitsToFloat((int) (contentSize & 0xffffffffL)) * clampedScale - viewHeight) / 2.0F);
        long offset = this.offset;
        // Adding 0.0F turns -0.0 into +0.0, so a clamped zero offset packs to the same bits as
        // Fit's.
        float x = MathUtils.clamp(Float.intBitsToFloat((int) (offset >> 32)), -maxX, maxX) + 0.0F;
        float y = MathUtils.clamp(Float.intBitsToFloat((int) (offset & 0xffffffffL)), -maxY, maxY) + 0.0F;
        long xBits = Float.floatToRawIntBits(x);
        return new ImageZoom(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, clampedScale);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ImageZoom) {
                ImageZoom zoom = (ImageZoom) object;
                // Float.compare treats 0.0 and -0.0 as different.
                if (Float.compare(scale, zoom.scale) == 0 && Offset2.areEqual(offset, zoom.offset)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final long getOffset_F1C5BW0() {
        return this.offset;
    }

    public final float getScale() {
        return this.scale;
    }

    /** Zoomed past fit. */
    public final boolean getZoomedIn() {
        return scale > 1.0F;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + Float.hashCode(this.scale) * 31;
    }

    /** Frame of a zoom ease: interpolate both fields. */
    public final ImageZoom lerp(ImageZoom zoom, float fraction) {
        float targetScale = zoom.scale;
        float scale = this.scale;
        long targetOffset = zoom.offset;
        long offset = this.offset;
        // fraction 0 gives this and 1 gives zoom. The result is not clamped.
        return new ImageZoom(Offset2.plus(offset, Offset2.times(Offset2.minus(targetOffset, offset), fraction)),
                (targetScale - scale) * fraction + scale);
    }

    /** Pan by a drag delta, then clamp. */
    public final ImageZoom pannedBy_V6aiXII(long delta, long viewSize, long contentSize) {
        long panned = Offset2.plus(offset, delta);
        return new ImageZoom(panned, scale).clamped_iLBOSCw(viewSize, contentSize);
    }

    @Override
    public final String toString() {
        return "ImageZoom(scale=" + scale + ", offset=" + Offset2.describe(this.offset) + ")";
    }

    /** Back to fit when zoomed in, else zoom 2.5x about the focus point. */
    public final ImageZoom toggled_V6aiXII(long focus, long viewSize, long contentSize) {
        if (getZoomedIn()) {
            return Fit;
        }
        return zoomedBy_KBI1YZM(2.5F, focus, viewSize, contentSize);
    }

    /** Zoom about a focus point, then clamp. */
    public final ImageZoom zoomedBy_KBI1YZM(float factor, long focus, long viewSize, long contentSize) {
        float scale = this.scale;
        // this.scale must be nonzero, since it divides below.
        float newScale = MathUtils.clamp(factor * scale, 1.0F, 8.0F);
        // Keeps the focus point fixed: new offset = focus - (focus - offset) * newScale / scale.
        // Example: focus 100, offset 0 and scale 1 to 2.5 give offset -150.
        return new ImageZoom(Offset2.minus(focus, Offset2.times(Offset2.minus(focus, offset), newScale / scale)),
                newScale).clamped_iLBOSCw(viewSize, contentSize);
    }
}
