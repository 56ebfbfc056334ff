package unnamed;

/** zxing's NotFoundException: no code was found in the image. One shared instance is thrown. */
public final class BarcodeNotFoundException extends NotFoundException {
    private static final BarcodeNotFoundException INSTANCE = new BarcodeNotFoundException();

    public static BarcodeNotFoundException instance() {
        return INSTANCE;
    }
}
