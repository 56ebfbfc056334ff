/*
 * LinkedNode carrying one float that passes between nodes: attach copies another FloatValueNode's
 * value, and createNode and withValue build new nodes with the same float.
 */
package unnamed;

public final class FloatValueNode extends LinkedNode {
    public float value2;

    public FloatValueNode(long j, float f) {
        super(j);
        this.value2 = f;
    }

    @Override
    public final void attach(LinkedNode linkedNode) {
        linkedNode.getClass();
        this.value2 = ((FloatValueNode) linkedNode).value2;
    }

    @Override
    public final LinkedNode createNode() {
        // The new node's id comes from the current SnapshotRegistry entry.
        return withValue(SnapshotRegistry.current().getId());
    }

    @Override
    public final LinkedNode withValue(long j) {
        return new FloatValueNode(j, this.value2);
    }
}
