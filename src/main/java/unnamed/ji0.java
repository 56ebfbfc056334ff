package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose's ComposeUiNode.Companion under this spelling (see ComposeNodeCompanion). */
public final class ji0 {
    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;

    private ji0() {
    }
}
