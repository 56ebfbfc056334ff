package unnamed;

/** CameraX's GroupableFeature: a feature of a camera session whose kind the subclass names. */
public abstract class ImageFeature {
    public abstract FeatureType getFeatureType();

    /** The feature's type, under the name the feature group resolver reads it by. */
    public final FeatureType getType() {
        return getFeatureType();
    }

    /** GroupableFeature.isSupportedIndividually: supported unless a feature says otherwise. */
    public boolean isSupportedBy(CameraInfoSource cameraInfo, FeatureGroupRequest request) {
        return true;
    }
}
