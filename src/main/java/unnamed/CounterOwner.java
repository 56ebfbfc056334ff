package unnamed;

/** One interval of a lazy list (Compose's LazyListInterval): its key and content type by index, and its item content. */
public final class CounterOwner {
    public final SingleArgFunction key;
    public final SingleArgFunction type;
    public final ComposableLambda item;

    public CounterOwner(SingleArgFunction key, SingleArgFunction type, ComposableLambda item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
