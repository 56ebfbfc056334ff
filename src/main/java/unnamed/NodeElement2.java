/*
 * Node element that creates a listener node for a back target and, on update, moves the node's
 * registration from its previous target to the current one. Equality and hashing depend only on
 * the target, null included, so two elements with the same target compare equal.
 */
package unnamed;

final class NodeElement2 extends KeyBase {
    public final BackTarget target;

    public NodeElement2(BackTarget backTarget) {
        this.target = backTarget;
    }

    @Override
    public final UiNode createNode() {
        return new ListenerNode(this.target);
    }

    /**
     * Unregister runs before register, so an unchanged target removes the node and adds it back. A
     * null target on either side skips that step, and owner is updated last to record the new
     * target.
     */
    @Override
    public final void updateNode(UiNode node) {
        ListenerNode listenerNode = (ListenerNode) node;
        BackTarget backTarget = listenerNode.owner;
        if (backTarget != null) {
            backTarget.listeners.unregister(listenerNode);
        }
        BackTarget backTarget2 = this.target;
        if (backTarget2 != null) {
            backTarget2.listeners.register(listenerNode);
        }
        listenerNode.owner = backTarget2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NodeElement2) && Objects2.areEqual(this.target, ((NodeElement2) obj).target);
    }

    @Override
    public final int hashCode() {
        return this.target == null ? 0 : this.target.hashCode();
    }
}
