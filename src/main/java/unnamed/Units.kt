@file:JvmName("Units")

package unnamed

import androidx.compose.ui.text.TextStyle

/** [style]'s font size in sp (TextStyle.fontSize and TextUnit.value are mangled for Java). */
fun fontSizeSp(style: TextStyle): Float = style.fontSize.value

/** [style]'s line height in sp. */
fun lineHeightSp(style: TextStyle): Float = style.lineHeight.value
