/*
 * A key identified only by its string. It creates or refills KeyNode values with that string, and
 * two NamedKeys with equal strings are equal and hash alike.
 */
package unnamed;

final class NamedKey extends KeyBase {
    public final String key;

    public NamedKey(String str) {
        this.key = str;
    }

    @Override
    public final Node createValue() {
        KeyNode node = new KeyNode();
        node.key = this.key;
        return node;
    }

    /**
     * Reuses an existing node; the cast throws ClassCastException if the node is not a KeyNode.
     */
    @Override
    public final void fillValue(Node node) {
        ((KeyNode) node).key = this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedKey)) {
            return false;
        }
        return this.key.equals(((NamedKey) other).key);
    }

    @Override
    public final int hashCode() {
        // A null key makes both hashCode and equals throw NullPointerException.
        return this.key.hashCode();
    }
}
