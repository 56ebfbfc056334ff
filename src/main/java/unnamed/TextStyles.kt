@file:JvmName("TextStyles")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle.copy as the app calls it (decompiled as TextStyle.merge/copy/copyOf/a): R8 kept the
 * parameters some call sets (color, fontSize, fontWeight, fontFamily, letterSpacing,
 * textDecoration, lineHeight and one always null) and built the rest into the method. [mask] has
 * copy's own default bits: a clear bit means the parameter is set. Two set only by the built-in
 * constants: fontFeatureSettings (bit 6, "tnum", the tabular digits of monospacedDigit) and
 * textAlign (bit 15, centred).
 */
fun copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, @Suppress("UNUSED_PARAMETER") unused: Any?,
    mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontSize = if (given(1)) textUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        fontFeatureSettings = if (given(6)) "tnum" else style.fontFeatureSettings,
        letterSpacing = if (given(7)) textUnit(letterSpacing) else style.letterSpacing,
        textDecoration = if (given(12)) textDecoration else style.textDecoration,
        textAlign = if (given(15)) TextAlign.Center else style.textAlign,
        lineHeight = if (given(17)) textUnit(lineHeight) else style.lineHeight,
    )
}

/** A TextUnit from its packed form: the unit type in bits 32 to 39 (1 sp, 2 em), the value's float bits below. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
