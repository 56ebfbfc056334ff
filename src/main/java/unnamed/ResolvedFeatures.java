package unnamed;

/** The features a group resolved to. */
public final class ResolvedFeatures implements FeatureResolution {
    public final Object features;

    public ResolvedFeatures(Object features) {
        this.features = features;
    }
}
