/*
 * Holds image transformation data (crop rectangle, rotation degrees, target rotation, whether a
 * camera transform applies, the sensor-to-buffer matrix and mirroring) as an immutable value with
 * field-wise equality, hash and string.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class TransformationInfo {
    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean hasCameraTransform, Matrix sensorToBufferTransform, boolean isMirroring) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.hasCameraTransform = hasCameraTransform;
        // A null matrix is rejected: if failNullPointer returns, throw null still raises
        // NullPointerException, so no instance is created.
        if (sensorToBufferTransform == null) {
            MixedFunctions.failNullPointer("Null getSensorToBufferTransform");
            throw null;
        } else {
            this.sensorToBufferTransform = sensorToBufferTransform;
            this.isMirroring = isMirroring;
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof TransformationInfo) {
            TransformationInfo that = (TransformationInfo) o;
            // An instance is equal only to another TransformationInfo whose six fields all match.
            return this.cropRect.equals(that.cropRect) && this.rotationDegrees == that.rotationDegrees && this.targetRotation == that.targetRotation && this.hasCameraTransform == that.hasCameraTransform && this.sensorToBufferTransform.equals(that.sensorToBufferTransform) && this.isMirroring == that.isMirroring;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= cropRect.hashCode();
        h *= 1000003;
        h ^= rotationDegrees;
        h *= 1000003;
        h ^= targetRotation;
        h *= 1000003;
        // Booleans hash as 1231 for true and 1237 for false, the same values that Boolean.hashCode
        // uses.
        h ^= hasCameraTransform ? 1231 : 1237;
        h *= 1000003;
        h ^= sensorToBufferTransform.hashCode();
        h *= 1000003;
        // The last field is XORed after the final multiply by 1000003, the same fold as the
        // earlier fields, so the result follows the pattern of ImmutableImageInfo.
        return ((isMirroring ? 1231 : 1237) ^ h);
    }

    public String toString() {
        return "TransformationInfo{getCropRect=" + cropRect + ", getRotationDegrees=" + rotationDegrees + ", getTargetRotation=" + targetRotation + ", hasCameraTransform=" + hasCameraTransform + ", getSensorToBufferTransform=" + sensorToBufferTransform + ", isMirroring=" + isMirroring + "}";
    }

    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;
    public final boolean hasCameraTransform;
    public final Matrix sensorToBufferTransform;
    public final boolean isMirroring;
}
