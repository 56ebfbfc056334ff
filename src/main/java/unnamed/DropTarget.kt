package unnamed

/** Compose's DragAndDropTarget. */
typealias DropTarget = androidx.compose.ui.draganddrop.DragAndDropTarget
