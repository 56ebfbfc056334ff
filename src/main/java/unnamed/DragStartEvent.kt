package unnamed

/** Compose's drag-and-drop event, as the drop-target traversal passes it. */
typealias DragStartEvent = androidx.compose.ui.draganddrop.DragAndDropEvent
