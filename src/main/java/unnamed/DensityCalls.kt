@file:JvmName("DensityCalls")

package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

/** The font size of [style] in pixels at [density] (TextStyle.fontSize and TextUnit.toPx are mangled for Java). */
fun fontSizePx(density: Density, style: TextStyle): Float = with(density) { style.fontSize.toPx() }
