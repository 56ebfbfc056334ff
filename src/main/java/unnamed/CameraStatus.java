package unnamed;

/** A camera's state as CameraX's pipe reports it; CameraError is its error case. */
public interface CameraStatus {
}
