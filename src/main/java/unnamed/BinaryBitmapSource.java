package unnamed;

/** zxing's BinaryBitmap (kind 8): a binarizer (payload, a ParamsSource) and its black matrix, made once. */
public final class BinaryBitmapSource {
    /** Read by the QR reader's caller before building a bitmap; nothing uses its value. */
    public static final Object DEFAULT = new Object();
    public final Object payload;
    public final byte kind;
    public BitGrid matrix;

    public BinaryBitmapSource(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    public BitGrid getBlackMatrix() throws BarcodeNotFoundException {
        if (this.matrix == null) {
            this.matrix = ((ParamsSource) this.payload).getBlackMatrix();
        }
        return this.matrix;
    }
}
