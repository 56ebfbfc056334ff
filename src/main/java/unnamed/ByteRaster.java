/*
 * Abstract grayscale raster of unsigned byte samples that subclasses expose as a whole matrix or
 * one row at a time, with a text rendering that prints each row as shade characters. Subclasses
 * supply the pixel data; toString pulls rows only through fillRow and never calls getMatrix.
 */
package unnamed;

public abstract class ByteRaster {
    public final int width;
    public final int height;

    public abstract byte[] getMatrix();

    public abstract byte[] fillRow(int i, byte[] bArr);

    public ByteRaster(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final String toString() {
        int i = this.height;
        // One row buffer of width bytes is reused for every row; fillRow may hand back a different
        // array, so its return value replaces the buffer.
        byte[] bArr = new byte[this.width];
        // Capacity is width plus one newline per row, so the builder never grows during rendering.
        StringBuilder sb = new StringBuilder((this.width + 1) * i);
        for (int i2 = 0; i2 < i; i2++) {
            bArr = fillRow(i2, bArr);
            int i3 = this.width;
            for (int i4 = 0; i4 < i3; i4++) {
                // Masking with 0xff reads the byte as 0 to 255, so byte -1 becomes 255 and maps to
                // a space while 0 maps to '#'; the bands are 0 to 63 '#', 64 to 127 '+', 128 to
                // 191 '.', and 192 to 255 a space.
                int unsignedByte = bArr[i4] & 0xff;
                sb.append(unsignedByte < 64 ? '#' : unsignedByte < 128 ? '+' : unsignedByte < 192 ? '.' : ' ');
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
