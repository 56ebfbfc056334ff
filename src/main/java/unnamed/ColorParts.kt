/*
 * Reads the channels and colour space of packed Compose colours, converts them and builds new ones
 * for Java callers. Each function rebuilds a Color from the long through toULong, and results
 * return as signed longs carrying the same 64 bits.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Compose's Color read and built from the packed longs that Color2 holds (Java can't name Color's members). */
object ColorParts {
    @JvmStatic fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic fun blue(color: Long): Float = Color(color.toULong()).blue

    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace

    /**
     * Gives the packed bits of the same colour expressed in the target colour space.
     */
    @JvmStatic fun convert(color: Long, target: ColorSpace): Long = Color(color.toULong()).convert(target).value.toLong()

    @JvmStatic fun color(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace): Long =
        Color(red, green, blue, alpha, space).value.toLong()

    /**
     * Unspecified's packed bits, to compare a colour against.
     */
    @JvmStatic fun unspecified(): Long = Color.Unspecified.value.toLong()
}
