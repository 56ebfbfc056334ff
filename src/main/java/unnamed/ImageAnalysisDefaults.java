/*
 * Builds one shared analysis configuration at class load. A 640x480 default size, priority 1,
 * ratio setting 0, a resolution policy and the SDR dynamic range go into a mutable option set,
 * which ImmutableOptions.from then turns into DEFAULT_CONFIG.
 */
package unnamed;

import android.util.Size;

/**
 * Default analysis configuration values.
 */
public final class ImageAnalysisDefaults {
    public static final AnalysisConfig DEFAULT_CONFIG;

    static {
        Size defaultResolution = new Size(640, 480);
        // The policy pairs the default ratio rule with a size rule built from SizeLimits.BOUND.
        ResolutionPolicy resolutionPolicy = new ResolutionPolicy(RatioRule.DEFAULT, new SizeRule(1, SizeLimits.BOUND));
        AnalysisBuilder builder = new AnalysisBuilder();
        MutableOptions options = builder.options;
        options.insert(OutputOptions.DEFAULT_SIZE, defaultResolution);
        options.insert(UseCaseOptions.PRIORITY, 1);
        options.insert(OutputOptions.RATIO, 0);
        options.insert(OutputOptions.RESOLUTION_POLICY, resolutionPolicy);
        ColorRange dynamicRange = ColorRange.SDR;
        if (dynamicRange.equals(dynamicRange)) {
            options.insert(RangeOptions.DYNAMIC_RANGE, dynamicRange);
        } else {
            LogUtil.warn("ImageAnalysis currently only supports SDR");
        }

        DEFAULT_CONFIG = new AnalysisConfig(ImmutableOptions.from(options));
    }
}
