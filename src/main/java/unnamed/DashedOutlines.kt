package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The DrawScope reads and draws behind DashedPathDrawer's dashed outline that Java can't call by
 * their value-class-mangled names (size, createOutline, Stroke's defaults, drawOutline in a Color).
 * Sizes travel packed as the Java packs them: width's float bits high, height's low.
 */
object DashedOutlines {
    @JvmStatic
    fun packedSize(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun measure(shape: Shape, packed: Long, direction: LayoutDirection, density: Density): Outline =
        shape.createOutline(Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())), direction, density)

    @JvmStatic
    fun stroke(width: Float, pathEffect: PathEffect?): Stroke = Stroke(width = width, pathEffect = pathEffect)

    /** Draws the outline (measured inset by the stroke width) centred on the stroke. */
    @JvmStatic
    fun draw(scope: DrawScope, outline: Outline, color: Long, stroke: Stroke) =
        scope.translate(stroke.width / 2f, stroke.width / 2f) { drawOutline(outline, Color(color.toULong()), style = stroke) }
}
