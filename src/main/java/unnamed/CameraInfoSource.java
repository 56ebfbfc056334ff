package unnamed;

/** The camera a feature group is checked against (CameraInfoInternal). */
public interface CameraInfoSource {

    /**
     * CameraX's UseCaseAdditionSimulator run for this camera: adds the request's use cases with the
     * resolved features as the camera would, throwing IllegalArgumentException or
     * CameraAccessFailure when the combination is not supported.
     */
    void simulateAddUseCases(FeatureGroupRequest request, CharSet features) throws CameraAccessFailure;
}
