package unnamed;

/** What owns a text field's selection handles (TaskRunner kind 4): the handles' node. */
public final class SelectionOwner {
    public SelectionHandles handles;
}
