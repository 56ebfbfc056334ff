package unnamed

/** Compose's Outline. */
typealias ShapeOutline = androidx.compose.ui.graphics.Outline
