package unnamed;

/** A page stack's page: the stack's page content drawn for one page (kinds 3, the page under the top one, and 4, the top page). */
public final class ItemLambda implements ComposableFunction2 {
    public final kotlin.jvm.functions.Function3 content;
    public final Object page;
    public final byte kind;

    public ItemLambda(kotlin.jvm.functions.Function3 content, Object page, byte kind) {
        this.content = content;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 3:
            case 4:
                return ComposerAdapter.invoke(this.content, this.page, composer, Integer.valueOf(0));
            default:
                throw new IllegalStateException("ItemLambda kind " + this.kind);
        }
    }
}
