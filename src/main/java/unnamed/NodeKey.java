package unnamed;

/**
 * A single stateless element: every use compares equal, so the node is never rebuilt.
 */
final class NodeKey extends ModifierNodeElement {
    public static final NodeKey INSTANCE = new NodeKey();

    @Override
    public final Node create() {
        return new KeyNode();
    }

    @Override
    public final void update(Node node) {
        // Nothing to copy, because the element holds no state.
        KeyNode keyNode = (KeyNode) node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    public NodeKey() {
    }
}
