package unnamed;

/** CameraX's GroupableFeature: a feature of a camera session whose kind the subclass names. */
public abstract class ImageFeature {
    public abstract FeatureType getFeatureType();
}
