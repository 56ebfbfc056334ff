package unnamed

/** A scrollable node as its scroll animation reads it: the direction and the scrolling logic. */
interface ScrollContentNode {
    val reverseDirection: Boolean
    val scrollLogic: ScrollOffsets
}

/** Compose's ScrollingLogic conversions between a delta and a packed Offset. */
interface ScrollOffsets {
    fun toOffset(delta: Float): Long

    fun reverseIfNeeded(offset: Long): Long

    fun toFloat(offset: Long): Float
}
