/*
 * Builds a BlockNode carrying a ComposableFunction2 block, and on update swaps in the current
 * block without rebuilding the node. Equality and hashing rest on the block alone.
 */
package unnamed;

final class LambdaNodeFactory extends KeyBase {
    public final ComposableFunction2 block;

    public LambdaNodeFactory(ComposableFunction2 composableFunction2) {
        this.block = composableFunction2;
    }

    @Override
    public final Node create() {
        BlockNode blockNode = new BlockNode();
        blockNode.block = this.block;
        // The new node delegates to a ChildNode whose callback is a NodeLambda bound back to the
        // same BlockNode.
        NodeLambda nodeLambda = new NodeLambda(blockNode, (byte) 4);
        ChildNode childNode = new ChildNode();
        childNode.callback = nodeLambda;
        blockNode.delegate(childNode);
        return blockNode;
    }

    @Override
    public final void update(Node node) {
        BlockNode blockNode = (BlockNode) node;
        // Only the block changes on update; the node and its delegate chain stay as created.
        blockNode.block = this.block;
    }

    @Override
    public final boolean equals(Object obj) {
        // Blocks compare by reference, which agrees with hashCode because the same instance always
        // has the same hash.
        return this == obj || ((obj instanceof LambdaNodeFactory) && this.block == ((LambdaNodeFactory) obj).block);
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
