package unnamed

/** Compose's GraphicsLayer. */
typealias DrawLayer = androidx.compose.ui.graphics.layer.GraphicsLayer
