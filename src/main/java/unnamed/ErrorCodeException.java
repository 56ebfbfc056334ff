/*
 * Exception carrying a message, a cause and an error code kept as a byte.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    public final byte errorCode;

    public ErrorCodeException(int i, String s, Throwable t) {
        super(s, t);
        this.errorCode = (byte) i;
    }
}
