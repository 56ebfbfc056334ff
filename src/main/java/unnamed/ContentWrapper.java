package unnamed;

/**
 * An item's content as a lazy list interval draws it by index; kind 3 is a single item's content,
 * which ignores the index. Other kinds are written by the lists that need them.
 */
public final class ContentWrapper implements kotlin.jvm.functions.Function4 {
    public final ComposableLambda content;
    public final byte kind;

    public ContentWrapper(ComposableLambda content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (this.kind != 3) {
            throw new IllegalStateException("ContentWrapper kind " + this.kind);
        }
        // Only the item scope's changed bits go on to the content.
        return this.content.invoke(scope, composer, ((Integer) changed) & 0xE);
    }
}
