package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;

/** A field's selection handles: whether they are attached, and the node carrying their semantics. */
public final class SelectionHandles {
    public boolean attached;
    public SemanticsModifierNode node;
}
