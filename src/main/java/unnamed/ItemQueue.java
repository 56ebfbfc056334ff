package unnamed;

/** A queue of items that LambdaDispatcher kind 8 appends to. */
public final class ItemQueue {
    public final kotlin.collections.ArrayDeque items = new kotlin.collections.ArrayDeque();
}
