package unnamed

/** A pending request's place in its queue: the entry that removes it (null once removed). */
interface RectSlot {
    var entry: RemovableEntry?
}

/** An entry that takes itself out of its list. */
interface RemovableEntry {
    fun remove()
}
