package unnamed

/**
 * A drag-and-drop modifier node as the drop-target traversal reads it (Compose's DragAndDropNode,
 * internal to Kotlin): whether it is attached, the target it accepted for this session, and the
 * factory that gives a target for a session's start event (null: none).
 */
interface DragTargetNode {
    val attached: Boolean
    var thisTarget: DropTarget?
    val targetFactory: SingleArgFunction?
}
