package unnamed;

/** The metadata keys the QR reader puts on its result (zxing's ResultMetadataType, MetadataKey here). */
public final class ResultKey {
    public static final MetadataKey BYTE_SEGMENTS = MetadataKey.BYTE_SEGMENTS;
    public static final MetadataKey ERROR_CORRECTION_LEVEL = MetadataKey.ERROR_CORRECTION_LEVEL;
    public static final MetadataKey STRUCTURED_APPEND_SEQUENCE = MetadataKey.STRUCTURED_APPEND_SEQUENCE;
    public static final MetadataKey STRUCTURED_APPEND_PARITY = MetadataKey.STRUCTURED_APPEND_PARITY;
    public static final MetadataKey ERRORS_CORRECTED = MetadataKey.ERRORS_CORRECTED;
    public static final MetadataKey SYMBOLOGY_IDENTIFIER = MetadataKey.SYMBOLOGY_IDENTIFIER;
}
