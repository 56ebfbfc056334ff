/*
 * Carries the last camera ErrorCode as a CameraStatus value. Equality compares the wrapped code
 * objects through Objects2.areEqual, and the hash uses only their code field.
 */
package unnamed;

public final class CameraError implements CameraStatus {

    public final ErrorCode lastCameraError;

    public CameraError(ErrorCode errorCode) {
        this.lastCameraError = errorCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraError)) {
            return false;
        }
        if (Objects2.areEqual(this.lastCameraError, ((CameraError) obj).lastCameraError)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        ErrorCode errorCode = this.lastCameraError;
        // A null error code is allowed and hashes to 0.
        if (errorCode == null) {
            return 0;
        }
        return Integer.hashCode(errorCode.code);
    }

    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
