/*
 * Image feature fixed to the JPEG_R capture format that reports the IMAGE_FORMAT feature type.
 */
package unnamed;

public final class ImageFormatFeature extends ImageFeature {
    public final boolean isJpegR;
    public final FeatureType imageFormat;

    public ImageFormatFeature() {
        isJpegR = true;
        imageFormat = FeatureType.IMAGE_FORMAT;
    }

    @Override
    public final FeatureType getFeatureType() {
        return imageFormat;
    }

    /**
     * isJpegR maps to 1 for JPEG_R and 0 for JPEG. With the constructor's true value, the result
     * is ImageFormatFeature(imageCaptureOutputFormat=JPEG_R).
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        int i = isJpegR ? 1 : 0;
        String str = "JPEG_R";
        String str2 = i != 0 ? i != 1 ? "UNDEFINED(" + i + ")" : str : "JPEG";
        stringBuilder.append(str2);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
