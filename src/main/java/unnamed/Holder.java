package unnamed;

/** A loader's holder: the inbox its messages go to and the queue of pending values (LambdaDispatcher kinds 11 and 12). */
public final class Holder {
    public Object inbox;
    public final kotlin.collections.ArrayDeque pending = new kotlin.collections.ArrayDeque();
}
