/*
 * Tree node whose parent must itself be a block node; anything else goes to ShapeSpec.fail.
 */
package unnamed;

public abstract class BlockNode extends TreeNode {
    @Override
    public final void setParent(TreeNode treeNode) {
        if (treeNode instanceof BlockNode) {
            this.parent = treeNode;
            return;
        }
        ShapeSpec.fail("Parent of block must also be block (can not be inline)");
    }
}
