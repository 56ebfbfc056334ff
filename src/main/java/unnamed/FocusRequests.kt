package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetModifierNode

/** Compose's FocusRequester.requestFocus(), which Java can't call by name (hidden overload, mangled default). */
object FocusRequests {
    @JvmStatic fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }

    /** A focus target's requestFocus() (the focusable's own request, FocusableNode.requestFocus). */
    @JvmStatic fun requestFocus(node: FocusTargetModifierNode) {
        node.requestFocus()
    }
}
