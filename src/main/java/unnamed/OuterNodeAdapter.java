/*
 * Adapts a NodeOwner's node as this key's scope; equality is by identity, while the hash follows
 * the owner's current node.
 */
package unnamed;

public final class OuterNodeAdapter extends KeyBase {
    public final NodeOwner outer;

    public OuterNodeAdapter(NodeOwner owner) {
        this.outer = owner;
    }

    @Override
    public final Node getScope() {
        return this.outer.node;
    }

    @Override
    public final void setScope(Node scope) {
        ClipboardHelper helper = (ClipboardHelper) scope;
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters for the same owner are never equal, although they hash alike.
        return other == this;
    }

    @Override
    public final int hashCode() {
        return this.outer.node.hashCode();
    }
}
