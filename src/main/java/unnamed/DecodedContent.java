/*
 * Holds one decoded QR code's result in final fields that only the constructor sets: the text, the
 * raw byte segments, the error-correction level, the count of corrected errors, structured-append
 * sequence and parity, and the symbology modifier.
 */
package unnamed;

import java.util.List;

/** zxing's DecoderResult: what a QR code's modules decode to, and how. */
public final class DecodedContent {
    public final String text;
    public final List byteSegments;
    public final String ecLevel;
    public final Integer errorsCorrected;
    public final int sequence;
    public final int parity;
    public final int symbologyModifier;
    /**
     * A MirrorInfo stored next to the result; nothing in this class reads it.
     */
    public final MirrorInfo other;

    public DecodedContent(String text, List byteSegments, String ecLevel, Integer errorsCorrected, int sequence,
            int parity, int symbologyModifier, MirrorInfo other) {
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
        this.errorsCorrected = errorsCorrected;
        this.sequence = sequence;
        this.parity = parity;
        this.symbologyModifier = symbologyModifier;
        this.other = other;
    }
}
