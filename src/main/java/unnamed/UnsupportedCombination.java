package unnamed;

/** A feature that can't be used with the given use cases, and the use cases it would need. */
public final class UnsupportedCombination {
    public final String requiredUseCases;
    public final ImageFeature feature;

    public UnsupportedCombination(String requiredUseCases, ImageFeature feature) {
        this.requiredUseCases = requiredUseCases;
        this.feature = feature;
    }

    @Override
    public String toString() {
        return feature + " requires " + requiredUseCases;
    }
}
