/*
 * Gives Java a static call that paints an already laid-out text onto a canvas.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextPainter

/** Compose's TextPainter. */
object TextDrawing {
    @JvmStatic
    fun paint(canvas: Canvas, layout: TextLayoutResult) = TextPainter.paint(canvas, layout)
}
