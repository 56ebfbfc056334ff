/*
 * Slot operation that moves the editor forward to the group of a given LeafSource and writes into
 * an IntHolder how many nodes come before that group under its nearest enclosing node group. It
 * first counts nodes from just after that enclosing node up to the current group, then walks
 * forward, entering groups that contain the target and adding the node counts of the groups it
 * skips. Landing past the target instead of on it fails the check.
 */
package unnamed;

public final class OffsetCounter extends SlotOperation {
    /**
     * Two object arguments: the IntHolder at 0 and the LeafSource at 1.
     */
    public static final OffsetCounter INSTANCE = new OffsetCounter(0, 2, 1);

    public OffsetCounter(int inputs, int objects, int ints) {
        super(inputs, objects, ints);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor editor, ChangeTracker tracker, ErrorContext errorContext) {
        IntHolder result = (IntHolder) args.getObject(0);
        int target = editor.indexOf((LeafSource) args.getObject(1));
        // The target must lie ahead of the current group, because both walks below only move
        // forward.
        if (editor.currentGroup >= target) {
            RuntimeErrors.fail("Check failed");
        }
        u12.D(editor, applier, target);
        int current = editor.currentGroup;
        int parent = editor.parent;
        // Climbs parents until a node group or -1 (no node above), so counting starts at the group
        // after it, or at 0.
        while (parent >= 0 && !editor.isNode(parent)) {
            parent = editor.parentOf(editor.groups, parent);
        }
        int index = parent + 1;
        int nodeIndex = 0;
        while (index < current) {
            // Groups that contain current are entered one step at a time; entering a node group
            // restarts the count, because its children form a new list.
            if (editor.inGroup(current, index)) {
                if (editor.isNode(index)) {
                    nodeIndex = 0;
                }
                index++;
            } else {
                // a skipped group adds one node, or the node count kept in its info word
                nodeIndex += editor.isNode(index) ? 1 : editor.groups[(editor.groupAddress(index) * 5) + 1] & 67108863;
                index += editor.groupSize(index);
            }
        }
        int group;
        while (true) {
            group = editor.currentGroup;
            if (group >= target) {
                break;
            }
            if (editor.inGroup(target, group)) {
                int start = editor.currentGroup;
                if (start < editor.currentGroupEnd) {
                    int[] groups = editor.groups;
                    // When the group's info word has bit 1073741824 set, the applier descends into
                    // its node and the count restarts at 0.
                    if ((groups[(editor.groupAddress(start) * 5) + 1] & 1073741824) != 0) {
                        applier.down(editor.node(editor.currentGroup));
                        nodeIndex = 0;
                    }
                }
                editor.startGroup();
            } else {
                // skipGroup's return value is added as the nodes the skipped group holds.
                nodeIndex += editor.skipGroup();
            }
        }
        // Overshooting means the target was not on the path from the current group.
        if (group != target) {
            RuntimeErrors.fail("Check failed");
        }
        result.value = nodeIndex;
    }
}
