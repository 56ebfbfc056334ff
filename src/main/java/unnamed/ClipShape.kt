package unnamed

import androidx.compose.ui.graphics.Shape

/** The market button's clip: the capsule (pill) shape. */
class ClipShape : Shape by CapsuleShape()
