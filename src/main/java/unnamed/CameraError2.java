/*
 * Value holder for one ErrorCode whose equality, hash and text all come from that single field.
 */
package unnamed;

public final class CameraError2 implements CameraErrorBase {

	public final ErrorCode lastError;

	public CameraError2(ErrorCode lastCameraError) {
		this.lastError = lastCameraError;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CameraError2)) {
			return false;
		}
		ErrorCode lastError = ((CameraError2) obj).lastError;
		ErrorCode thisLastError = this.lastError;
		return Objects2.areEqual(thisLastError, lastError);
	}

	public final int hashCode() {
		int hashCode;
		ErrorCode lastError = this.lastError;
		if (lastError == null) {
			hashCode = 0;
		} else {
			// Hashes the numeric code field rather than the ErrorCode object, and a null error
			// hashes to 0.
			hashCode = Integer.hashCode(lastError.code);
		}
		return hashCode;
	}

	public final String toString() {
		// String concatenation prints the ErrorCode's own toString, or the word null when there is
		// no error.
		return "Error(lastCameraError=" + lastError + ")";
	}
}
