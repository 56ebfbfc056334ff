package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's boxed Color of a packed color value: what Compose's own locals (LocalContentColor) hold. */
object ColorBox {
    @JvmStatic fun of(color: Long): Any = Color(color.toULong())
}
