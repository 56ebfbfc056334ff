package unnamed;

/** Compose's ComposeUiNode under this spelling: its Companion (node constructor and setters). */
public final class ComposeMaybe {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeMaybe() {
    }
}
