@file:JvmName("UnitCalls")

package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Density.toDp for pixels, whose JVM name is mangled for Dp: the dp value as a float. */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/** Density.toPx for a dp value (a float), whose JVM name is mangled for Dp. */
fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
