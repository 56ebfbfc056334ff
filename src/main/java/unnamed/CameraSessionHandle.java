/*
 * Wraps an open camera capture session behind single, burst and repeating capture calls, which
 * take Camera2 requests and callbacks and may throw CameraAccessException. It also answers queries
 * for the input surface, the session configuration, open and reprocessable state, and surface
 * support. Being AutoCloseable, a handle can be released with try-with-resources.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionHandle extends Resolver, AutoCloseable {
    Integer captureBurst(ArrayList requests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    Integer captureSingle(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    Surface getInputSurface();

    CameraSessionInfo getSessionConfig();

    boolean isOpen();

    boolean isReprocessable();

    boolean isSurfaceSupported(List surfaces);

    Integer setRepeatingBurst(ArrayList requests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    Integer setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;
}
