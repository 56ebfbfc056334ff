/*
 * Describes a key-listener node by its two handler functions. create builds a fresh
 * KeyEventListenerView with offset as the key-down handler and pitch as the key-up handler. update
 * rewrites those same two handlers on an existing view instead of rebuilding it. Equality compares
 * the handler references, so an element holding the same two function objects counts as unchanged.
 */
package unnamed;

final class KeyEventListenerElement extends NodeElement {
    public final SingleArgFunction offset;
    public final SingleArgFunction pitch;

    public KeyEventListenerElement(SingleArgFunction offset, SingleArgFunction pitch) {
        this.offset = offset;
        this.pitch = pitch;
    }

    @Override
    public final ElementNode create() {
        KeyEventListenerView node = new KeyEventListenerView();
        node.keyDownHandler = this.offset;
        node.keyUpHandler = this.pitch;
        return node;
    }

    @Override
    public final void update(ElementNode elementNode) {
        // The node passed in must be a KeyEventListenerView; any other node type fails the cast.
        KeyEventListenerView node = (KeyEventListenerView) elementNode;
        node.keyDownHandler = this.offset;
        node.keyUpHandler = this.pitch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyEventListenerElement) {
            KeyEventListenerElement other = (KeyEventListenerElement) obj;
            // This compares identity, not equals: two separately built but equivalent lambdas make
            // the elements unequal.
            return this.offset == other.offset && this.pitch == other.pitch;
        }
        return false;
    }

    public final int hashCode() {
        SingleArgFunction singleArgFunction = this.offset;
        // A null handler hashes as 0, so with handler hashes h1 and h2 the result is h1*31 + h2,
        // and two null handlers give 0.
        int hashCode = (singleArgFunction != null ? singleArgFunction.hashCode() : 0) * 31;
        SingleArgFunction singleArgFunction2 = this.pitch;
        return hashCode + (singleArgFunction2 != null ? singleArgFunction2.hashCode() : 0);
    }
}
