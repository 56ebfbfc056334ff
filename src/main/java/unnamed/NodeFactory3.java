/*
 * Creates and updates LayoutModifierImpl nodes whose measure is the given layout. equals compares
 * layouts by identity and hashCode uses the layout's hash, which identical layouts always share.
 */
package unnamed;

final class NodeFactory3 extends KeyBase {
    public final CardSectionSource layout;

    public NodeFactory3(CardSectionSource layout) {
        this.layout = layout;
    }

    @Override
    public final xn2 create() {
        LayoutModifierImpl modifier = new LayoutModifierImpl();
        modifier.measure = layout;
        return modifier;
    }

    @Override
    public final void update(xn2 node) {
        LayoutModifierImpl modifier = (LayoutModifierImpl) node;
        modifier.measure = layout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeFactory3)) {
            return false;
        }
        return layout == ((NodeFactory3) other).layout;
    }

    @Override
    public final int hashCode() {
        return layout.hashCode();
    }
}
