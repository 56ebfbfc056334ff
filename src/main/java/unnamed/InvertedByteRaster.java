/*
 * Wraps a raster and reports the same width and height. Its rows and its full matrix come back
 * with each luminance value v turned into 255 - v.
 */
package unnamed;

/** zxing's InvertedLuminanceSource: the delegate's luminance turned over, so light-on-dark codes read as dark-on-light. */
public final class InvertedByteRaster extends ByteRaster {
    public final ByteRaster delegate;

    public InvertedByteRaster(ByteRaster delegate) {
        super(delegate.width, delegate.height);
        this.delegate = delegate;
    }

    @Override
    public byte[] fillRow(int y, byte[] row) {
        row = this.delegate.fillRow(y, row);
        int width = this.width;
        for (int i = 0; i < width; i++) {
            // Masking with 0xFF reads the signed byte as 0..255: a stored -1 means 255 and becomes
            // 0.
            row[i] = (byte) (255 - (row[i] & 0xFF));
        }
        return row;
    }

    @Override
    public byte[] getMatrix() {
        byte[] matrix = this.delegate.getMatrix();
        int length = this.width * this.height;
        // The inverted values go into a new width*height array, so this code never writes into the
        // delegate's matrix.
        byte[] inverted = new byte[length];
        for (int i = 0; i < length; i++) {
            inverted[i] = (byte) (255 - (matrix[i] & 0xFF));
        }
        return inverted;
    }
}
