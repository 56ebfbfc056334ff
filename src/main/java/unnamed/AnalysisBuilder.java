package unnamed;

import androidx.camera.core.ImageAnalysis;

/** ImageAnalysis.Builder's options (its target class, name and capture type already set) in the shared wrapper. */
public final class AnalysisBuilder {
    public final MutableLocalMap options = new MutableLocalMap(new ImageAnalysis.Builder().getMutableConfig());
}
