/*
 * Wraps a single byte that is compared and hashed by value, with toString printing it as
 * FlashMode(value=n).
 */
package unnamed;

public final class FlashMode {
    public final byte value;

    static {
        AnimationUtils.listOf(new FlashMode[]{new FlashMode(0), new FlashMode(1), new FlashMode(2)});
    }

    public FlashMode(int value) {
        // The int is narrowed to a byte, so only its low 8 bits are kept: 256 stores 0 and equals
        // FlashMode(0), and 255 stores -1.
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof FlashMode) && this.value == ((FlashMode) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        byte b = this.value;
        // 37 is just an initial capacity for the builder.
        StringBuilder sb = new StringBuilder(37);
        sb.append("FlashMode(value=");
        sb.append(b);
        sb.append(")");
        return sb.toString();
    }

    /** The first of the three values (a legacy text field's HandleState.None: no handle shown). */
    public static final FlashMode None = new FlashMode(0);
}
