package unnamed;

/**
 * CameraX's quirk for devices that must close the camera device when the camera graph closes
 * (camera2-pipe-integration's). The app's camera2 backend registers no such quirk, so looking it
 * up finds none.
 */
public final class CloseCameraDeviceOnCameraGraphCloseQuirk implements androidx.camera.core.impl.Quirk {
}
