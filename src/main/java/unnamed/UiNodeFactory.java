package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose's ComposeUiNode.Companion under this spelling (see ComposeNodeCompanion). */
public final class UiNodeFactory {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private UiNodeFactory() {
    }
}
