package unnamed

/** The host's drag-and-drop manager: the nodes that accepted the running session. */
interface DragDropManager {
    val targets: MutableCollection<Any?>
}
