@file:JvmName("DensityCalls")

package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnitType

/** The font size of [style] in pixels at [density] (TextStyle.fontSize and TextUnit.toPx are mangled for Java). */
fun fontSizePx(density: Density, style: TextStyle): Float = with(density) { style.fontSize.toPx() }

/** The font size of [style] packed as a TextUnit is (type bits 0x1_0000_0000 sp, 0x2_0000_0000 em; the value's float bits below). */
fun fontSizeOf(style: TextStyle): Long {
    val size = style.fontSize
    val typeBits = when (size.type) {
        TextUnitType.Sp -> 0x100000000L
        TextUnitType.Em -> 0x200000000L
        else -> 0L
    }
    return typeBits or (size.value.toRawBits().toLong() and 0xffffffffL)
}
