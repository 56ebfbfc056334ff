package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Compose's linear gradient brush as the code builds it (its constructor is internal): the colors
 * (boxed Color2 or Compose Colors), optional stops, the start and end offsets packed (x in the high
 * 32 bits), and the tile mode (0 clamp, 1 repeated, 2 mirror, 3 decal).
 */
class DrawBrushArgs(private val colors: List<*>, private val stops: List<*>?, private val start: Long, private val end: Long, private val tileMode: Int) {
    fun brush(): Brush {
        val shown = colors.map { Color(packedColor(it!!).toULong()) }
        val mode = when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
        val from = Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt()))
        val to = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt()))
        return if (stops == null) {
            Brush.linearGradient(shown, from, to, mode)
        } else {
            val pairs = stops.mapIndexed { i, stop -> (stop as Number).toFloat() to shown[i] }.toTypedArray()
            Brush.linearGradient(*pairs, start = from, end = to, tileMode = mode)
        }
    }
}

/** DrawScope.drawRect(brush, topLeft, size, alpha, style) as the Java calls it; the mask's bits 1-6 leave the rest at their defaults. */
object GradientParts {
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val area = if (mask and 4 != 0) scope.size.let { androidx.compose.ui.geometry.Size(it.width - origin.x, it.height - origin.y) }
        else androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        scope.drawRect(brush, origin, area, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style)
    }
}
