/*
 * Holds the metadata of one captured image (capture tags, timestamp, rotation, sensor-to-buffer
 * matrix and flash state) as an immutable value with field-by-field equality, a matching hash and
 * a readable string.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements ImageInfo {
    public final CaptureTags tagBundle;
    public final long timestamp;
    public final int rotationDegrees;

    public final Matrix sensorToBufferTransformMatrix;
    public final int flashState;
    public ImmutableImageInfo(CaptureTags tagBundle, long timestamp, int rotationDegrees,
                       Matrix sensorToBufferTransformMatrix, int flashState) {
        // A null tagBundle is rejected at construction: if failNullPointer returns, throw null
        // still raises NullPointerException, so no instance holds a null tagBundle.
        if (tagBundle == null) {
            MixedFunctions.failNullPointer("Null tagBundle");
            throw null;
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
        this.flashState = flashState;
    }

    @Override
    public final CaptureTags getTagBundle() {
        return tagBundle;
    }

    @Override
    public final int getFlashState() {
        return flashState;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final String toString() {
        return "ImmutableImageInfo{"
                + "tagBundle=" + tagBundle
                + ", timestamp=" + timestamp
                + ", rotationDegrees=" + rotationDegrees
                + ", sensorToBufferTransformMatrix=" + sensorToBufferTransformMatrix
                + ", flashState=" + flashState
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        // An instance is equal only to another ImmutableImageInfo whose five fields all match,
        // with the matrix compared by its own equals.
        if (o == this) {
            return true;
        } else if (o instanceof ImmutableImageInfo) {
            ImmutableImageInfo that = (ImmutableImageInfo) o;
            return this.tagBundle.equals(that.tagBundle)
                    && this.timestamp == that.timestamp
                    && this.rotationDegrees == that.rotationDegrees
                    && this.sensorToBufferTransformMatrix.equals(that.sensorToBufferTransformMatrix)
                    && this.flashState == that.flashState;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XORing, so equal objects hash
        // equally.
        int h = 1;
        h *= 1000003;
        h ^= tagBundle.hashCode();
        h *= 1000003;
        // The long timestamp is folded to an int by XORing its halves: 0x100000002 gives 1 ^
        // 0x100000002 = 0x100000003, which truncates to 3.
        h ^= (int) ((timestamp >>> 32) ^ timestamp);
        h *= 1000003;
        h ^= rotationDegrees;
        h *= 1000003;
        h ^= sensorToBufferTransformMatrix.hashCode();
        h *= 1000003;
        h ^= flashState;
        return h;
    }

}
