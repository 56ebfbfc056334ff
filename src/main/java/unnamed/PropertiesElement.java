/*
 * Node element that builds a PropertyNode holding a function. On update it swaps the new function
 * into an existing node, so the node is reused rather than rebuilt.
 */
package unnamed;

public final class PropertiesElement extends KeyBase implements NodeElement {
    public final SingleArgFunction value;

    public PropertiesElement(SingleArgFunction singleArgFunction) {
        this.value = singleArgFunction;
    }

    @Override
    public final Node create() {
        return new PropertyNode(false, true, this.value);
    }

    @Override
    public final void update(Node node) {
        ((PropertyNode) node).processProperties = this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares function identity, not behavior. A freshly created but identical
        // function therefore makes two elements unequal, and hashCode stays consistent with this.
        return obj instanceof PropertiesElement ? this.value == ((PropertiesElement) obj).value : false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * The flags start from fixed defaults, and the stored function may then overwrite them.
     */
    @Override
    public final NodeFlags flags() {
        NodeFlags nodeFlags = new NodeFlags();
        nodeFlags.isSkippedByItemSearch = false;
        nodeFlags.canFocus = true;
        this.value.invoke(nodeFlags);
        return nodeFlags;
    }
}
