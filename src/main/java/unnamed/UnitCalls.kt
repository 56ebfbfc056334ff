@file:JvmName("UnitCalls")

package unnamed

import androidx.compose.ui.unit.Density

/** Density.toDp for pixels, whose JVM name is mangled for Dp: the dp value as a float. */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
