package unnamed

/** A bring-into-view request's responder: a child's bounds and the scroller that is asked to show them. */
interface ViewRequester {
    val scroller: Scroller

    fun boundsOf(position: LayoutPosition, bounds: ThunkAction): LayoutRect?

    /** The scrolling container: its viewport and the offset that shows a rect. */
    interface Scroller {
        val viewportSize: Long

        fun currentViewportSize(): Long

        fun bringIntoViewOffset(rect: LayoutRect, viewport: Long, offset: Long): Long
    }

    companion object {
        fun boundsOf(requester: ViewRequester, position: LayoutPosition, bounds: ThunkAction): LayoutRect? =
            requester.boundsOf(position, bounds)
    }
}
