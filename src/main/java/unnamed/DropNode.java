package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropTarget;

/** A drag-and-drop node as the drop's end walks the tree (SectionKey kind 4): its state, its target and the child it last entered. */
public final class DropNode {
    public final Node node = new Node();
    public DragAndDropTarget target;
    public Object lastChild;

    /** Whether the node is in the tree. */
    public static final class Node {
        public boolean isAttached;
    }
}
