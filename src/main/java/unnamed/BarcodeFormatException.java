package unnamed;

/** zxing's FormatException: a code was found but its geometry or content does not fit the format. One shared instance is thrown. */
public final class BarcodeFormatException extends NotFoundException {
    private static final BarcodeFormatException INSTANCE = new BarcodeFormatException();

    public static BarcodeFormatException instance() {
        return INSTANCE;
    }
}
