package unnamed

import androidx.compose.ui.graphics.Shape

/** A background drawn in a shape, with the outline last made for it. */
interface ShapedBackground {
    val shape: Shape
    var outline: Any?
}
