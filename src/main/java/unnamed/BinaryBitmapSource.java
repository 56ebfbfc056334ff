package unnamed;

/**
 * A class R8 merged from several. Kind 8 is zxing's BinaryBitmap: a binarizer (payload, a
 * ParamsSource) and its black matrix, made once. Built from a name it is Room's FileLock: the
 * payload names the lock file beside the database.
 */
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

    public BinaryBitmapSource(String name) {
        this.payload = name + ".lck";
        this.kind = 0;
    }

    /** Kind 24: a legacy text field's edit processor; [annotated] is its value, [event] its editing buffer. */
    public Object annotated;
    public Object event;

    public BinaryBitmapSource(byte kind) {
        this(null, kind);
    }
}
