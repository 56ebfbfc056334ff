package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset as the app boxes it: x's float bits in the high 32 bits of [packed], y's in the
 * low 32. The static functions take and give packed offsets.
 */
class Offset2(@JvmField val packed: Long) {
    /** The same packed value under the name pointer events read it by. */
    @JvmField val packedValue: Long = packed

    val offset: Offset get() = unpack(packed)

    override fun equals(other: Any?): Boolean = other is Offset2 && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = offset.toString()

    companion object {
        private fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun pack(offset: Offset) =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic fun plus(a: Long, b: Long): Long = pack(unpack(a) + unpack(b))

        @JvmStatic fun minus(a: Long, b: Long): Long = pack(unpack(a) - unpack(b))

        @JvmStatic fun times(a: Long, factor: Float): Long = pack(unpack(a) * factor)

        @JvmStatic fun scale(a: Long, factor: Float): Long = times(a, factor)

        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b

        /**
         * Offset.copy with one axis kept: mask 1 keeps x and sets y to [value], mask 2 keeps y and
         * sets x to [value] (a scroll delta limited to one axis).
         */
        @JvmStatic fun fromAxis(a: Long, value: Float, mask: Int): Long {
            val o = unpack(a)
            return pack(if (mask and 1 != 0) Offset(o.x, value) else Offset(value, o.y))
        }

        @JvmStatic fun describe(a: Long): String = unpack(a).toString()
    }
}
