/*
 * Byte raster showing the top-left width-by-height region of a larger row-major buffer. Rows in
 * that buffer are rowStride bytes apart, which is the full data width. Single rows or the whole
 * region are copied out on request.
 */
package unnamed;

public final class CroppedImage extends ByteRaster {
    public final byte[] data;
    public final int dataHeight;
    public final int rowStride;

    @Override
    public byte[] fillRow(int y, byte[] row) {
        // y must lie in 0..height-1.
        if (y < 0 || y >= this.height) {
            ShapeSpec.throwIllegalArgument(Helpers.concat(y, "Requested row is outside the image: "));
            return null;
        }
        int width = this.width;
        // A caller's buffer is reused when it holds at least width bytes; otherwise a new one is
        // allocated. Only its first width bytes are written.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(this.data, (y * this.rowStride) + 0, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        // When the crop covers the whole buffer, the backing array itself is returned, so writes
        // to it change this image.
        if (this.width == this.rowStride && this.height == this.dataHeight) {
            return this.data;
        }
        int width = this.width;
        int height = this.height;
        byte[] matrix = new byte[width * height];
        // With equal widths, the rows are contiguous and are copied in one call. Otherwise each
        // row is copied from y*rowStride; for example, width 3 and stride 5 read rows at offsets
        // 0, 5 and 10.
        if (this.width == this.rowStride) {
            System.arraycopy(this.data, 0, matrix, 0, width * height);
        } else {
            int i = 0;
            int i2 = 0;
            for (int i3 = 0; i3 < height; i3++) {
                System.arraycopy(this.data, i, matrix, i2, width);
                i += this.rowStride;
                i2 += width;
            }
        }
        return matrix;
    }

    public CroppedImage(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        // Only width and height are checked against the data size; the array length is not
        // checked.
        if (width > dataWidth || height > dataHeight) {
            ShapeSpec.throwIllegalArgument("Crop rectangle does not fit within image data.");
            throw null;
        }
        this.data = data;
        this.rowStride = dataWidth;
        this.dataHeight = dataHeight;
    }
}
