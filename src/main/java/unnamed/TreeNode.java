/*
 * Base for tree nodes linked in place: each node holds its parent, its first and last child, and
 * its previous and next sibling, and addChild and unlink keep these links consistent. A separate
 * childList, set through setChildren and read through getChildren, is never changed by the link
 * operations, so the two views of a node's children are independent. toString prints the simple
 * class name with the subclass's description in braces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TreeNode {
    public TreeNode parent = null;
    public TreeNode firstChild = null;
    public TreeNode lastChild = null;
    public TreeNode previous = null;
    public TreeNode next = null;
    public ArrayList childList = null;

    public void addChild(TreeNode child) {
        // Detaching first means a node taken from another parent, or re-added to this one, is
        // never left in two sibling chains; it is then appended after the current last child.
        child.unlink();
        child.setParent(this);
        TreeNode tmp = this.lastChild;
        if (tmp != null) {
            tmp.next = child;
            child.previous = tmp;
        } else {
            this.firstChild = child;
        }
        this.lastChild = child;
    }

    public final List getChildren() {
        ArrayList arrayList = this.childList;
        if (arrayList != null) {


            // Callers get a read-only view. A later setChildren replaces the field rather than
            // changing the list behind this view.
            return Collections.unmodifiableList(arrayList);
        }
        return Collections.emptyList();
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    /**
     * An empty list stores null, so getChildren falls back to Collections.emptyList. Any other
     * list is copied, so later changes to the caller's list do not show through.
     */
    public final void setChildren(List list) {
        if (list.isEmpty()) {
            this.childList = null;
        } else {

            this.childList = new ArrayList(list);
        }
    }

    public String getDescription() {
        return "";
    }

    /**
     * Splices the node out of its sibling chain. If it was the first child, the parent's
     * firstChild moves to its next sibling; if it was the last, the parent's lastChild moves to
     * its previous one. On a detached node, every branch finds null and only the final clearing
     * runs.
     */
    public final void unlink() {
        TreeNode previous = this.previous;
        if (previous != null) {
            previous.next = this.next;
        } else {
            TreeNode parentNode = this.parent;
            if (parentNode != null) {
                parentNode.firstChild = this.next;
            }
        }
        TreeNode next = this.next;
        if (next != null) {
            next.previous = this.previous;
        } else {
            TreeNode parent = this.parent;
            if (parent != null) {
                parent.lastChild = this.previous;
            }
        }
        this.parent = null;
        this.next = null;
        this.previous = null;
    }

    @Override
    public final String toString() {
        // For example, a subclass named Leaf with description x prints Leaf{x}, and the default
        // empty description gives Leaf{}.
        return Helpers.concat4(getClass().getSimpleName(), "{", getDescription(), "}");
    }
}
