/*
 * Static Java entry that adds a focus requester to a modifier chain. NodeTree.focusRequester does
 * the work.
 */
package unnamed;

/** Modifier.focusRequester(requester) under this holder's name. */
public final class ModifierAttachments {
    public static androidx.compose.ui.Modifier attach(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester requester) {
        return NodeTree.focusRequester(modifier, requester);
    }

    /**
     * The private constructor stops instances being made from outside the class.
     */
    private ModifierAttachments() {
    }
}
