/*
 * Immutable value that pairs a byte result code with a required Surface, compared and hashed by
 * both fields.
 */
package unnamed;

import android.view.Surface;

public final class Result {
    public final byte resultCode;
    public final Surface surface;

    public Result(int resultCode, Surface surface) {
        // The int code is narrowed to a byte, so 300 is stored as 44.
        this.resultCode = (byte) resultCode;
        if (surface == null) {
            MixedFunctions.failNullPointer("Null surface");
            // Throwing null raises a NullPointerException if failNullPointer returns normally.
            throw null;
        }
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Result) {
            Result result = (Result) obj;
            if (this.resultCode == result.resultCode && this.surface.equals(result.surface)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        byte b = this.resultCode;
        // For code 0 this is (0 ^ 1000003) * 1000003, XORed with the surface hash.
        return ((b ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + ((int) this.resultCode) + ", surface=" + this.surface + "}";
    }
}
