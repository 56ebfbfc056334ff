package unnamed;

/** Something that owns the scope an action handler is attached to (LambdaDispatcher kind 26). */
public final class ScopeOwner {
    public Object scope;
}
