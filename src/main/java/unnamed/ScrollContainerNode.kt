package unnamed

/**
 * A scrolling container's node that keeps children in view: its pending bring-into-view requests,
 * whether it follows the focused child, and the scroll that shows them.
 */
interface ScrollContainerNode {
    val pendingRequests: Requests
    var trackFocused: Boolean
    val focusedBounds: ThunkAction

    fun computeScrollDelta(spec: ScrollSpec, offset: Long): Any?

    fun isRectVisible(rect: LayoutRect, viewport: Long): Boolean

    /** The queue of requests, newest last. */
    interface Requests {
        val items: Items
    }

    interface Items {
        val size: Int
        val content: Array<Any?>

        fun removeAt(index: Int): Any?
    }

    companion object {
        /** The rect is visible in [viewport]; bit 1 of [defaults] takes the node's own viewport size. */
        fun isRectVisible(node: ScrollContainerNode, rect: LayoutRect, viewport: Long, unused: Long, defaults: Int): Boolean =
            node.isRectVisible(rect, viewport)
    }
}
