package unnamed;

/** A camera graph's state; CameraError2 is its error case. */
public interface CameraErrorBase {
}
