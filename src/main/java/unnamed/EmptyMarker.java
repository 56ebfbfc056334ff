package unnamed;

/**
 * Declares no fields or methods; all behavior comes from TreeNode.
 */
public final class EmptyMarker extends TreeNode {}
