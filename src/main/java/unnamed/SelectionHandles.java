package unnamed;

import androidx.compose.ui.focus.FocusTargetModifierNode;

/**
 * A text field's focusable part (Compose's FocusableNode, which Compose keeps internal): whether it
 * is attached, and the focus target that asks for focus (TaskRunner kind 4, EditorActionsLambda
 * kinds 8 and 9).
 */
public final class SelectionHandles {
    public boolean attached;
    public FocusTargetModifierNode node;
}
