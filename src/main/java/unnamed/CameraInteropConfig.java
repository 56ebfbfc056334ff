/*
 * Value holder for three camera interop settings: a device state callback, a capture session
 * listener and a retry timeout. Equality and hashing both use all three fields.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraInteropConfig {
    public final CameraDevice.StateCallback cameraDeviceStateCallback;
    public final BinaryBitmapSource cameraCaptureSessionListener;
    public final RetryTimeout cameraOpenRetryMaxTimeoutNs;

    public CameraInteropConfig(CameraDevice.StateCallback stateCallback, BinaryBitmapSource binaryBitmapSource, RetryTimeout retryTimeout) {
        this.cameraDeviceStateCallback = stateCallback;
        this.cameraCaptureSessionListener = binaryBitmapSource;
        this.cameraOpenRetryMaxTimeoutNs = retryTimeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraInteropConfig)) {
            return false;
        }
        CameraInteropConfig cameraInteropConfig = (CameraInteropConfig) obj;
        if (!Objects2.areEqual(this.cameraDeviceStateCallback, cameraInteropConfig.cameraDeviceStateCallback)) {
            return false;
        }
        if (!Objects2.areEqual(this.cameraCaptureSessionListener, cameraInteropConfig.cameraCaptureSessionListener)) {
            return false;
        }
        return Objects2.areEqual(this.cameraOpenRetryMaxTimeoutNs, cameraInteropConfig.cameraOpenRetryMaxTimeoutNs);
    }

    public final int hashCode() {
        // Combines the three fields as (h1*31 + h2)*31 + h3, using 0 for any null field. The
        // timeout contributes Long.hashCode of its value, not its own hashCode. For example, h1=1,
        // h2=2, h3=3 gives (31+2)*31+3 = 1026.
        int i = 0;
        CameraDevice.StateCallback stateCallback = this.cameraDeviceStateCallback;
        int hashCode = (stateCallback == null ? 0 : stateCallback.hashCode()) * 31;
        BinaryBitmapSource binaryBitmapSource = this.cameraCaptureSessionListener;
        int hashCode2 = (hashCode + (binaryBitmapSource == null ? 0 : binaryBitmapSource.hashCode())) * 31;
        RetryTimeout retryTimeout = this.cameraOpenRetryMaxTimeoutNs;
        if (retryTimeout != null) {
            i = Long.hashCode(retryTimeout.value);
        }
        return hashCode2 + i;
    }

    public final String toString() {
        return "CameraInteropConfig(cameraDeviceStateCallback=" + this.cameraDeviceStateCallback + ", cameraCaptureSessionListener=" + this.cameraCaptureSessionListener + ", cameraOpenRetryMaxTimeoutNs=" + this.cameraOpenRetryMaxTimeoutNs + ")";
    }
}
