/*
 * Checked exception carrying the missing camera's id and wrapping the runtime failure behind it.
 */
package unnamed;

public final class CameraMissingException extends Exception {
    public final int cameraId;

    public CameraMissingException(int i, RuntimeException runtimeException) {
        super("Expected camera missing from device.", runtimeException);
        this.cameraId = i;
    }
}
