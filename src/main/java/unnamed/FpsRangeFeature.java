/*
 * Image feature reporting the FPS_RANGE feature type; fpsRange is a shared 30-to-30 Range, and
 * toString returns a fixed string rather than reading the fields.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends ImageFeature {
    public static final Range fpsRange = new Range<>(Integer.valueOf(30), Integer.valueOf(30));
    public final byte minFps = 60;
    public final byte maxFps = 60;
    public final FeatureType featureType = FeatureType.FPS_RANGE;

    @Override
    public final FeatureType getFeatureType() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        return "FpsRangeFeature(minFps=60, maxFps=60)";
    }
}
