@file:JvmName("ColorValuesKt")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Compose's Color functions for Java, which sees a Color as its packed long. */
object ColorValues {
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/**
 * Compose's Color functions under the ColorKt holder's names (R8 merged an equality check here too);
 * colors are packed longs.
 */
object ColorKt {
    @JvmField val Black: Long = Color.Black.value.toLong()

    @JvmField val White: Long = Color.White.value.toLong()

    /** A Color from an ARGB long, as Color(0xAARRGGBB). */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun colorOfLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun colorOfInt(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun objectsEqual(first: Any?, second: Any?): Boolean = first == second
}

/** The packed value of a boxed color, Compose's own (what a State<Color> holds) or the Color2 copy. */
fun packedColor(box: Any): Long = when (box) {
    is Color -> box.value.toLong()
    // Color2 (the copy) keeps its packed value in a public field.
    else -> box.javaClass.getField("packedValue").getLong(box)
}
