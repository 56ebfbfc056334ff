package unnamed

/** A collection of pending items that an item leaves when it is done, whatever the cause. */
interface Sink {
    fun remove(item: Any?): Boolean
}
