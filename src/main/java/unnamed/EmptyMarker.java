package unnamed;

/**
 * Declares no fields or methods; all behavior comes from TreeNode.
 */
public final class EmptyMarker extends TreeNode {
    /** Compose's Composer.Empty, the remembered-slot marker the screens read under this name. */
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();
}
