package unnamed;

/**
 * zxing's BitMatrix: a grid of bits, each row packed into rowSize 32-bit words, the leftmost pixel
 * of a word in its lowest bit. A set bit is a black module.
 */
public final class BitGrid {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[this.rowSize * height];
    }

    public boolean get(int x, int y) {
        int offset = y * this.rowSize + (x / 32);
        return ((this.bits[offset] >>> (x & 0x1f)) & 1) != 0;
    }

    public void set(int x, int y) {
        int offset = y * this.rowSize + (x / 32);
        this.bits[offset] |= 1 << (x & 0x1f);
    }
}
