package unnamed

/** The scope a scroll animation runs in: the logic that performs each step in its scroll scope. */
interface ScrollBlockScope {
    val logic: ScrollBlockLogic
}

interface ScrollBlockLogic {
    val scrollScope: Any?

    /** Scrolls by the packed offset from [source] and returns what was consumed. */
    fun performScroll(scope: Any?, offset: Long, source: Int): Long
}
