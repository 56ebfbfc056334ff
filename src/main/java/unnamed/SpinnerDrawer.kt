package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The spinner's drawing: an open ring in [color], [strokeWidth] px wide with round ends, inset by
 * half the stroke so it stays inside the canvas. The canvas itself turns.
 */
class SpinnerDrawer(private val color: Long, private val strokeWidth: Float) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val scope = input as DrawScope
        val inset = strokeWidth / 2f
        scope.drawArc(
            Color(color.toULong()), 0f, 270f, false,
            topLeft = androidx.compose.ui.geometry.Offset(inset, inset),
            size = androidx.compose.ui.geometry.Size(scope.size.width - strokeWidth, scope.size.height - strokeWidth),
            style = Stroke(strokeWidth, cap = StrokeCap.Round),
        )
        return kotlin.Unit
    }
}
