package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline

/** Fills an outline on a canvas. */
object OutlineFills {
    @JvmStatic
    fun fill(canvas: Canvas, outline: Outline, fill: OutlineFill) = canvas.drawOutline(outline, fill.paint)
}

/** Strokes an outline on a canvas. */
object OutlineStrokes {
    @JvmStatic
    fun stroke(canvas: Canvas, outline: Outline, stroke: androidx.compose.ui.graphics.Paint) = canvas.drawOutline(outline, stroke)
}
