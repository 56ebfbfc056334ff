package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color.copy(alpha) on a packed color. */
object ColorMath {
    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
