package unnamed;

import com.google.zxing.qrcode.decoder.Version;

/** A QR code version (zxing's Version): its number and the centres of its alignment patterns. */
public final class QrVersion {
    public final int number;
    public final int[] alignmentCenters;

    private QrVersion(Version version) {
        this.number = version.getVersionNumber();
        this.alignmentCenters = version.getAlignmentPatternCenters();
    }

    /** Throws IllegalArgumentException for a number outside 1..40. */
    public static QrVersion forNumber(int number) {
        return new QrVersion(Version.getVersionForNumber(number));
    }
}
