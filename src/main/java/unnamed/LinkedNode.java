/*
 * Base node carrying a mutable value and a next link; subclasses define how another node is
 * attached.
 */
package unnamed;

public abstract class LinkedNode {
    public LinkedNode next;
    public long value;

    public LinkedNode(long value) {
        this.value = value;
    }

    public LinkedNode createNode() {
        // The new BasicNode first gets the current IdRegistry id as its value, which withValue
        // then overwrites.
        long nextId = IdRegistry.current().id();
        return new BasicNode(nextId);
    }

    public LinkedNode withValue(long newValue) {
        LinkedNode node = createNode();
        node.value = newValue;
        return node;
    }

    public abstract void attach(LinkedNode other);
}
