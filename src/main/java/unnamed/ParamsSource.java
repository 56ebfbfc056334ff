/*
 * Turns a ByteRaster image into a cached black-and-white BitGrid for the barcode decoder. The
 * first getBlackMatrix call wraps the raster in a LuminanceSource adapter and runs zxing's
 * HybridBinarizer on it. It then copies the resulting BitMatrix row by row into a BitGrid and
 * keeps that grid. Later calls return the same grid, so source must be set before the first call.
 */
package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

/**
 * zxing's HybridBinarizer over a ByteRaster (source); flags and buffer are its histogram scratch.
 * The black matrix is zxing's own HybridBinarizer's, taken over into a BitGrid once.
 */
public final class ParamsSource {
    public static final byte[] DEFAULT_OPTIONS = new byte[0];
    public ByteRaster source;
    public byte[] flags;
    public int[] buffer;
    public BitGrid matrix;

    public BitGrid getBlackMatrix() throws BarcodeNotFoundException {
        // The binarizer runs only while matrix is null, so setting a new source after the first
        // call does not change the returned grid.
        if (this.matrix == null) {
            BitMatrix black;
            try {
                black = new HybridBinarizer(new RasterLuminance(this.source)).getBlackMatrix();
            } catch (NotFoundException e) {
                // zxing's NotFoundException becomes the app's BarcodeNotFoundException, so callers
                // handle a single exception type.
                throw BarcodeNotFoundException.instance();
            }
            int width = black.getWidth();
            int height = black.getHeight();
            BitGrid grid = new BitGrid(width, height);
            // A single BitArray is reused for every row; getRow fills it and returns it.
            BitArray row = new BitArray(width);
            for (int y = 0; y < height; y++) {
                row = black.getRow(y, row);
                // Copies grid.rowSize ints of packed bits for row y into grid.bits, starting at y
                // * rowSize.
                System.arraycopy(row.getBitArray(), 0, grid.bits, y * grid.rowSize, grid.rowSize);
            }
            this.matrix = grid;
        }
        return this.matrix;
    }

    /** A ByteRaster as zxing's LuminanceSource. */
    private static final class RasterLuminance extends LuminanceSource {
        private final ByteRaster raster;

        RasterLuminance(ByteRaster raster) {
            super(raster.width, raster.height);
            this.raster = raster;
        }

        @Override
        public byte[] getRow(int y, byte[] row) {
            // Row and full-matrix reads go straight to the raster, with no conversion.
            return this.raster.fillRow(y, row);
        }

        @Override
        public byte[] getMatrix() {
            return this.raster.getMatrix();
        }
    }
}
