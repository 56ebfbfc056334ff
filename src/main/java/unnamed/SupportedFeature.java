/*
 * A feature state wrapping a CharSet group; two are equal only when both hold the very same
 * CharSet instance.
 */
package unnamed;

public final class SupportedFeature implements FeatureState {
    public final CharSet featureGroup;

    public SupportedFeature(CharSet charSet) {
        super();
        this.featureGroup = charSet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportedFeature)) {
            return false;
        }
        SupportedFeature feature = (SupportedFeature) other;
        // Reference comparison: two distinct CharSet objects never match here, even if their own
        // equals would say they are equal.
        return this.featureGroup == feature.featureGroup;
    }

    @Override
    public final int hashCode() {
        // A null featureGroup makes this throw NullPointerException.
        return this.featureGroup.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Supported(resolvedFeatureGroup=");
        stringBuilder.append(this.featureGroup);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
