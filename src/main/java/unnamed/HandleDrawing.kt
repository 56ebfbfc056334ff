package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

/**
 * The draw-scope reads and transforms Java can't call by their value-class-mangled names, for the
 * copied selection handle's mirrored draw (ScreenContentLambda6 kind 1: Compose's
 * `scale(-1f, 1f) { ... }` written out). Offsets and sizes travel packed: x/width's float bits
 * high, y/height's low.
 */
object HandleDrawing {
    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun center(scope: DrawScope): Long = pack(scope.center.x, scope.center.y)

    @JvmStatic
    fun size(context: DrawContext): Long = pack(context.size.width, context.size.height)

    @JvmStatic
    fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) =
        transform.scale(scaleX, scaleY, Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))

    /** Ends the transform: restores the canvas and puts back the size it had before. */
    @JvmStatic
    fun restore(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }
}

/** Draws the selection handle's image at the scope's origin, tinted by its colour filter. */
object OverlayPainter {
    @JvmStatic
    fun paint(scope: DrawScope, image: ImageBitmap, colorFilter: ColorFilter) = scope.drawImage(image, colorFilter = colorFilter)
}
