package unnamed

import androidx.compose.ui.graphics.Color

/** A Compose Color as R8 left it boxed: its packed 64 bits. */
class ColorValue(@JvmField val value: Long) {
    val packed: Long get() = value

    companion object {
        /** What an unspecified text colour falls back to: black. */
        @JvmField
        val DEFAULT_COLOR: Long = Color.Black.value.toLong()

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun alpha(color: Long): Float = Color(color.toULong()).alpha

        /** A packed TextUnit's value (its low 32 bits, a float). */
        @JvmStatic
        fun channelOf(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
