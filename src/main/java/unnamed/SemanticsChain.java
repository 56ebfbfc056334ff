package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A layout node's modifier chain as ActionDispatcher3 kind 0 walks it to gather the node's
 * semantics: a copy of the layout node and node chain Compose keeps internal (the real ones are
 * Compose's own; nothing here builds one).
 */
public final class SemanticsChain {
    private SemanticsChain() {
    }

    /** The layout node: its chain of modifier nodes. */
    public static final class LayoutNode {
        public ModifierChain nodes;
    }

    /** The chain: the node holding the kinds of all nodes below it, and the first node. */
    public static final class ModifierChain {
        public Object aggregateNode;
        public Object firstNode;
    }

    /** A modifier node: the kinds it is (bit 8 = semantics), the kinds of the nodes after it, the next node. */
    public static class Node {
        public int kindSet;
        public int aggregateChildKindSet;
        public Node child;
        public Node next;
    }

    /** The chain's head. */
    public static class AnchorNode extends Node {
    }

    /** A node that sets semantics properties. */
    public abstract static class PropertyNode extends Node {
        public abstract boolean mergesDescendants();

        public abstract boolean clearsDescendants();

        public abstract void applyProperties(ActionHandler receiver);
    }

    /** A node that delegates to a chain of other nodes. */
    public static class DelegateHolderNode extends Node {
        public Node delegate;
    }

    /** The gathered semantics (a SemanticsConfiguration): the properties set, and the merge and clear flags. */
    public static final class NodeFlags implements ActionHandler {
        public final Map<ActionContext, Object> properties = new LinkedHashMap<>();
        public boolean mergeDescendants;
        public boolean clearDescendants;

        @Override
        public void handle(ActionContext key, Object value) {
            properties.put(key, value);
        }
    }
}
