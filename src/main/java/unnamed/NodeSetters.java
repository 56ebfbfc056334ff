package unnamed;

/** Compose's ComposeUiNode setter for the composite key hash. */
public final class NodeSetters {
    public static final kotlin.jvm.functions.Function2 SET_KEY = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();

    private NodeSetters() {
    }
}
