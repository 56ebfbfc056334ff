package unnamed;

/**
 * A boxed Offset/IntOffset as the copied code returns it from offset and drag lambdas: x in the high
 * 32 bits of [packed], y in the low 32 bits ([offset] is the same value under its other spelling).
 */
public final class PackedOffset {
    public final long packed;
    public final long offset;

    public PackedOffset(long packed) {
        this.packed = packed;
        this.offset = packed;
    }

    /** Offset.plus: adds the two float offsets packed as raw float bits, component by component. */
    public static long plus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    /** IntOffset.VectorConverter over the packed offsets the copied item animation holds (x in the high 32 bits, y in the low). */
    public static final androidx.compose.animation.core.TwoWayConverter converter = androidx.compose.animation.core.VectorConvertersKt.TwoWayConverter(
            (kotlin.jvm.functions.Function1<PackedOffset, androidx.compose.animation.core.AnimationVector2D>) o -> new androidx.compose.animation.core.AnimationVector2D((int) (o.packed >> 32), (int) o.packed),
            (kotlin.jvm.functions.Function1<androidx.compose.animation.core.AnimationVector2D, PackedOffset>) v -> new PackedOffset((long) Math.round(v.getV1()) << 32 | Math.round(v.getV2()) & 0xFFFFFFFFL));
}
