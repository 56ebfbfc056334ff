/*
 * Builds and updates a TimelineModifierNode from a captured StateObserver, and compares elements
 * by that observer.
 */
package unnamed;

final class NodeStateElement extends KeyBase {
    public final StateObserver state;

    public NodeStateElement(StateObserver timelineState) {
        this.state = timelineState;
    }

    @Override
    public final xn2 create() {
        return new TimelineModifierNode(this.state);
    }

    /**
     * An existing node is reused by overwriting its animationSpec with this element's state.
     */
    @Override
    public final void update(xn2 node) {
        ((TimelineModifierNode) node).animationSpec = this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        Key key;
        if (obj instanceof NodeStateElement && Objects2.areEqual(((NodeStateElement)obj).state, this.state)) {
            key = ComposeNodeKeys.DEFAULT;
            if (key.equals(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two -1.0f terms are constants, so the hash varies only with state.hashCode(), which
        // keeps equal states on equal hashes.
        return (Float.hashCode(-1.0f) + (Float.hashCode(-1.0f) * 31) + (this.state.hashCode() * 31)) * 31;
    }
}
