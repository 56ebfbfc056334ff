package unnamed

/** The AtomicInteger whose high bits carry a tag. */
typealias TaggedCounter = java.util.concurrent.atomic.AtomicInteger
