package unnamed

import androidx.compose.ui.graphics.Paint

/** How an outline is filled: the paint it is drawn with. */
interface OutlineFill {
    val paint: Paint
}
