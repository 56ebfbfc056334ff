/*
 * Packs a drawable's intrinsic width and height into one long, with a lazily created shared value
 * alongside.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableUtils {
    public static final LazyValue intrinsicSizeLazy = EffectRunner.lazy(LazyMode.NONE, new LazyInitLambda((byte) 23));

    /** Packs the intrinsic width and height as two floats into one long. */
    public static final long packIntrinsicSize(Drawable drawable) {
        // Drawables reporting a negative intrinsic width or height get a fixed constant instead of
        // a packed size.
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            return 9205357640488583168L;
        }
        float intrinsicWidth = drawable.getIntrinsicWidth();
        float intrinsicHeight = drawable.getIntrinsicHeight();
        // Width goes in the high 32 bits and height in the low 32; the mask stops the height bits
        // from spreading sign into the width half.
        return (Float.floatToRawIntBits(intrinsicHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(intrinsicWidth) << 32);
    }
}
