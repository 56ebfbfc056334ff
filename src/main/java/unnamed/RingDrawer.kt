package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Kind 1: the ring behind an avatar's badge or unread dot, a circle of [color] 2 dp wider than the
 * badge all round, so the badge stands apart from the avatar under it.
 */
class RingDrawer(@JvmField val color: Long, @JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val scope = input as DrawScope
        with(scope) { drawCircle(Color(color.toULong()), radius = size.minDimension / 2f + 2.dp.toPx()) }
        return Unit.INSTANCE
    }
}
