package unnamed;

/**
 * zxing's ReaderException: a code could not be read from an image (no code found, or one that does
 * not decode). Like zxing's, these carry no stack trace.
 */
public class NotFoundException extends Exception {
    public NotFoundException() {
        super(null, null, false, false);
    }
}
