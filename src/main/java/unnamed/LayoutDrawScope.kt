package unnamed

/**
 * The draw scope a layout node draws through (Compose's LayoutNodeDrawScope): the shared canvas
 * scope and the node drawing now.
 */
interface LayoutDrawScope {
    val canvasScope: CanvasDrawScopeHolder
    var currentNode: DrawNode?
}

/** The shared canvas draw scope: its draw context. */
interface CanvasDrawScopeHolder {
    val context: DrawingContext
}

/** A node that draws (Compose's DrawModifierNode). */
interface DrawNode
