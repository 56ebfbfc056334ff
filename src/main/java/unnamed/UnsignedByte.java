/*
 * Wrapper that holds one byte but prints and orders it as an unsigned value from 0 to 255.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte data;

    public UnsignedByte(byte b) {
        this.data = b;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        // Equality compares the raw bytes, so -1 and 255 wrap the same byte and are equal.
        if (this.data == ((UnsignedByte) obj).data) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // Masking with 255 prints byte -1 as 255 and byte -128 as 128.
        return String.valueOf(this.data & 255);
    }

    @Override
    public final int compareTo(Object obj) {
        byte data2 = ((UnsignedByte) obj).data;
        // Both bytes are masked before comparing, so 255 (byte -1) sorts after 127, unlike a
        // signed comparison.
        return CoreHelpers.compare(this.data & 255, data2 & 255);
    }
}
