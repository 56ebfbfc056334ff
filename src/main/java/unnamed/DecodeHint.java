package unnamed;

import com.google.zxing.DecodeHintType;

/** zxing's decode hints as the QR reader looks them up in its hints map. */
public final class DecodeHint {
    public static final DecodeHintType PURE_BARCODE = DecodeHintType.PURE_BARCODE;
    public static final DecodeHintType TRY_HARDER = DecodeHintType.TRY_HARDER;
    public static final DecodeHintType NEED_RESULT_POINT_CALLBACK = DecodeHintType.NEED_RESULT_POINT_CALLBACK;
}
