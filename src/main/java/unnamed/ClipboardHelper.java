package unnamed;

import androidx.compose.ui.focus.FocusTargetModifierNode;

/** A text field's focus request (FocusableNode.requestFocus): its focus target asks for focus (TaskRunner kind 4, EditorActionsLambda kinds 8 and 9). */
public final class ClipboardHelper {
    private ClipboardHelper() {
    }

    public static void invalidate(FocusTargetModifierNode node) {
        requestFocus(node);
    }

    public static void requestFocus(FocusTargetModifierNode node) {
        FocusRequests.requestFocus(node);
    }
}
