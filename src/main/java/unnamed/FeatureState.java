package unnamed;

/** Whether a feature group is supported: SupportedFeature, or UnsupportedUseCaseState naming the use case. */
public interface FeatureState {
}
