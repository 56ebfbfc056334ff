package unnamed;

/** zxing's decode hints as a caller puts them in the hints map it hands the QR reader. */
public final class DecodeHintType {
    public static final com.google.zxing.DecodeHintType TRY_HARDER = com.google.zxing.DecodeHintType.TRY_HARDER;
}
