/*
 * Looks up the CameraManager system service from a Context once and exposes it.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class CameraHandle {
    public final CameraManager cameraManager;
    public CameraHandle(Context context) {
        this.cameraManager = context.getSystemService(CameraManager.class);
    }
}
