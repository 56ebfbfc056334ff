/*
 * Five image format kinds in a fixed order, PRIV through RAW.
 */
package unnamed;

public enum ImageFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW;

    ImageFormat() {
    }
}
