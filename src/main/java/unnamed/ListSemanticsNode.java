package unnamed;

/** A lazy list's semantics node (Compose's lazy layout semantics): its state holder, which holds the list state. */
public final class ListSemanticsNode {
    public final ListStateHolder stateHolder;

    public ListSemanticsNode(ListStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
