/*
 * Wraps a long read as an unsigned 64-bit value, with unsigned ordering and unsigned decimal text;
 * equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long bits;
    /** The same bits, under kotlin.ULong's own name for them. */
    public final long data;

    public UnsignedLong(long value) {
        this.bits = value;
        this.data = value;
    }

    public static final boolean unsignedEquals(long first, long second) {
        return first == second;
    }

    public final int compareTo(Object other) {
        long otherBits = ((UnsignedLong) other).bits;
        // Flipping the sign bit maps unsigned order onto signed order: bits 0 becomes
        // Long.MIN_VALUE and bits -1, the unsigned maximum, becomes Long.MAX_VALUE.
        return Objects2.compareLongs(this.bits ^ 0x8000000000000000L, otherBits ^ 0x8000000000000000L);
    }

    public final boolean equals(Object other) {
        if (other instanceof UnsignedLong) {
            long otherBits = ((UnsignedLong) other).bits;
            if (this.bits == otherBits) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.bits);
    }

    public final String toString() {
        long value = this.bits;
        String result;
        // Non-negative bits mean the same as signed, so they print directly.
        if (value >= 0L) {
            Objects2.checkRadix(10);
            result = Long.toString(value, 10);
        } else {
            // Unsigned division by 10: halve first so the quotient fits, then correct the last digit.
            long quotient = (value >>> 1) / 10L << 1;
            long remainder = value - quotient * 10L;
            // For bits -1 the quotient is 1844674407370955160 and the remainder 15, corrected to
            // 1844674407370955161 and 5, giving 18446744073709551615.
            if (remainder >= 10L) {
                remainder -= 10L;
                quotient += 1L;
            }

            Objects2.checkRadix(10);
            String head = Long.toString(quotient, 10);
            Objects2.checkRadix(10);
            result = Long.toString(remainder, 10);
            result = head + result;
        }

        return result;
    }
}
