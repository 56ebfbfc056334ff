package unnamed

/** A held slot that is given back with [release]. */
interface SlotHandle {
    fun release()
}
