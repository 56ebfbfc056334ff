package unnamed;

/** The session configuration a camera capture session was opened with (CameraSessionHandle.getSessionConfig). */
public interface CameraSessionInfo {
}
