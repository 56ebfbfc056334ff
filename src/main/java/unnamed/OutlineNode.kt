package unnamed

import androidx.compose.ui.graphics.Paint

/** A bordered node as its drawing reads it: the paint of its stroke. */
interface OutlineNode {
    val strokeStyle: Paint
}
