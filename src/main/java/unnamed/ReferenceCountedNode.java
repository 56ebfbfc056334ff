/*
 * Base for nodes that belong to a NodeGroup and count toward the group's active total. setActive
 * keeps group.count in step by adding or subtracting one on each real transition. It then notifies
 * the group when a node becomes active. isFocusable, onDetach and onPointerEvent are defaults that
 * subclasses can override.
 */
package unnamed;

public abstract class ReferenceCountedNode {
    public final NodeGroup group;
    public boolean active;
    public int index;
    public final NodeOwner owner;

    public ReferenceCountedNode(NodeGroup group, NodeOwner owner) {
        this.group = group;
        this.index = -1;
        this.owner = owner;
    }

    public boolean isFocusable() {
        return true;
    }

    public void onDetach() {
    }

    public boolean onPointerEvent(LifecycleOwner eventOwner) {
        return false;
    }

    public final void setActive(boolean z) {
        // Calls with the current value are ignored, so the count moves once per transition: two
        // members activated give count 2, and deactivating one gives 1.
        if (z != this.active) {
            this.active = z;
            int i = z ? 1 : -1;
            NodeGroup nodeGroup = this.group;
            int count = nodeGroup.count;
            nodeGroup.count = count + i;
            // The dispatching flag stops re-entry, so only the outermost call runs the loop. The
            // loop re-reads count until it matches the last value seen, normally twice since the
            // count just changed, and the flag is reset even if the read throws.
            if (!nodeGroup.dispatching) {
                nodeGroup.dispatching = true;
                // repeat until the count stops changing
                while (true) {
                    int latest;
                    try {
                        latest = nodeGroup.count;
                    } catch (Throwable th) {
                        nodeGroup.dispatching = false;
                        throw th;
                    }
                    if (count == latest) {
                        nodeGroup.dispatching = false;
                        break;
                    }
                    count = latest;
                }
            }
            // onActivated runs only after dispatching is cleared, and only on the transition to
            // active; deactivation notifies nothing here.
            if (this.active) {
                nodeGroup.onActivated(this);
            }
        }
    }
}
