/*
 * Abstract base whose byte type selects how hashCode and toString behave. Subclasses supply the
 * encode, decode and state methods. The static helpers pack two 32-bit values into one long, with
 * the first value in the high half and the second in the low half. They unpack, scale or clamp
 * such longs, detect spans and round floats up.
 */
package unnamed;

import android.text.Spanned;

public abstract class TextSpanBase {
    public final byte type;
    
    public TextSpanBase(final byte type) {
        super();
        this.type = type;
    }
    
    public abstract void clear();
    
    public abstract boolean isDone();
    
    public abstract void flush();
    
    public abstract int encode(final String input, final byte[] output, final int outputOffset, final int outputSize);
    
    public abstract String decode(final byte[] input, final int inputOffset, final int inputSize) throws DecodeException;
    
    public abstract void reset();
    
    public static final boolean hasSpan(final Spanned spanned, final Class clazz) {
        // Scanning from -1 lets a span starting at offset 0 count. nextSpanTransition returns
        // length when no span of clazz begins or ends in range, so any other result means one
        // exists.
        return spanned.nextSpanTransition(-1, spanned.length(), clazz) != spanned.length();
    }
    
    public abstract void setEnabled(final boolean enabled);
    
    public abstract void setVisible(final boolean visible);
    
    // Packs start into the high 32 bits and end into the low 32 bits.
    public static final long packRange(final int start, final int end) {
        if (start < 0 || end < 0) {
            vy1.a("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        final int unspecified = PackedRange.UNSPECIFIED;
        // Masking end stops its sign bits from filling the high half. For example, start 2 and end
        // 5 give 0x0000000200000005.
        final long result = ((long)end & 0xFFFFFFFFL) | (long)start << 32;
        return result;
    }
    
    public static final String extractText(final long range, final CharSequence charSequence) {
        return charSequence.subSequence(PackedRange.start(range), PackedRange.end(range)).toString();
    }
    
    // Packs the raw bits of both floats into one long, first value in the high 32 bits.
    public static final long packSize(final float width, final float height) {
        final long rawIntBits = Float.floatToRawIntBits(width);
        final long rawIntBits2 = Float.floatToRawIntBits(height);
        final int unspecified = Offset3.UNSPECIFIED;
        // For example, width 1.0f and height 2.0f give 0x3F80000040000000.
        return (rawIntBits2 & 0xFFFFFFFFL) | rawIntBits << 32;
    }
    
    public static final int ceilToInt(final float value) {
        // Rounds up first. For example, 2.1f becomes 3.0 and then 3, and -2.5f becomes -2.
        return Math.round((float) Math.ceil(value));
    }
    
    // Multiplies two packed float pairs component by component.
    public static final long scalePacked(final long size, final long scale) {
        // The high halves are multiplied together and so are the low halves. For example, (2, 3)
        // scaled by (4, 0.5) gives (8, 1.5).
        final float scaledX = Float.intBitsToFloat((int)(size >> 32)) * Float.intBitsToFloat((int)(scale >> 32));
        final float intBits = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
        final float intBits2 = Float.intBitsToFloat((int)(scale & 0xFFFFFFFFL));
        final long rawIntBits = Float.floatToRawIntBits(scaledX);
        final long rawIntBits2 = Float.floatToRawIntBits(intBits * intBits2);
        return (rawIntBits2 & 0xFFFFFFFFL) | rawIntBits << 32;
    }
    
    // Clamps both ends of a packed range to [0, length].
    public static final long clampRange(final int length, final long range) {
        int unspecified = PackedRange.UNSPECIFIED;
        
        int end = (int) range;
        int start = (int) (range >> 32);
        
        start = start < 0 ? 0 : start;
        start = start > length ? length : start;
        
        end = end < 0 ? 0 : end;
        end = end > length ? length : end;
        
        
        long result;
        // The input long is returned as is when neither end moved, and repacked otherwise. For
        // example, length 10 with range (-3, 12) gives (0, 10). A start greater than end is not
        // reordered.
        if (start != (int)(range >> 32) || end != (int) range) {
            result = packRange(start, end);
        }
        else {
            result = range;
        }
        
        return result;
    }
    
    public int hashCode() {
        switch (this.type) {
            default:
                return super.hashCode();
            // Type 1 hashes the same kf3-derived string that toString returns, and all other types
            // keep Object's identity hash.
            case 1:
                return this.toString().hashCode();
        }
    }
    
    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return kf3.a(getClass()).c();
            default:
                return super.toString();
        }
    }
}
