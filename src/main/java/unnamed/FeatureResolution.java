package unnamed;

/** The result of resolving a feature group: resolved (with its features) or unresolved. */
public interface FeatureResolution {
}
