package unnamed

/** A layout node's owner modifier: its node and its size (packed). */
interface Owner {
    val size: Long

    fun node(): Node

    interface Node {
        val isAttached: Boolean
    }
}
