package unnamed;

/** No combination of the features could be resolved. */
public final class UnresolvedFeatures implements FeatureResolution {
    public static final UnresolvedFeatures INSTANCE = new UnresolvedFeatures();

    private UnresolvedFeatures() {
    }
}
