package unnamed;

final class NodeFactory extends KeyBase {
    public final SingleArgFunction factory;

    public NodeFactory(SingleArgFunction factory) {
        this.factory = factory;
    }

    @Override
    public final Node create() {
        return new NodeImpl(this.factory);
    }

    /**
     * Replaces the callback on an existing node; if the node is attached, the coordinator's owner
     * gets the new callback too.
     */
    @Override
    public final void update(Node node) {
        NodeImpl nodeImpl = (NodeImpl) node;
        SingleArgFunction value = this.factory;
        nodeImpl.callback = value;
        if (nodeImpl.node.isAttached) {
            NodeOwner owner = NodeTree.requireCoordinator(nodeImpl, 2).owner;
            if (owner != null) {
                owner.updateCallback(value, true);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeFactory)) {
            return false;
        }
        // Compares factory by reference, so two different instances of the same function make
        // unequal elements.
        return this.factory == ((NodeFactory) obj).factory;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
