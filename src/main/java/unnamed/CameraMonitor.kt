package unnamed

import android.hardware.camera2.CameraManager

/** Watches which cameras are available through the camera manager. */
interface CameraMonitor {
    val cameraManager: CameraManager
}
