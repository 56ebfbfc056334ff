package unnamed;

/** CameraX's GroupableFeature: a feature of a camera session whose kind the subclass names. */
public abstract class ImageFeature {
    public abstract FeatureType getFeatureType();

    /** The feature's type, under the name the feature group resolver reads it by. */
    public final FeatureType getType() {
        return getFeatureType();
    }

    /**
     * GroupableFeature.isSupportedIndividually for a camera (a CameraInfoSource) and a request (a
     * FeatureGroupRequest): supported unless a feature says otherwise.
     */
    public boolean isSupportedBy(Object cameraInfo, Object request) {
        return true;
    }
}
