package unnamed;

/** The camera a feature group is checked against (CameraInfoInternal). */
public interface CameraInfoSource {
}
