package unnamed;

/**
 * Behaviour is fixed by kind; only weight differs between kinds, 0.0 for kind 0 and 1.0 for any
 * other.
 */
public final class ContextElement
        implements
        ContextKey {
    public final byte kind;

    @Override
    public final ContextElement2 find(ContextKey2 contextKey2) {
        switch (this.kind) {
            case 0:
            default:
                return MathUtils.findElement(this, contextKey2);
        }
    }

    @Override
    public final Object fold(ComposableFunction2 composableFunction2, Object obj) {
        switch (this.kind) {
            default:
                // Folding a single element applies the function once, to the initial value and
                // this element.
                return composableFunction2.invoke(obj, this);
        }
    }


    @Override
    public final float weight() {
        switch (this.kind) {
            default:
                return 1.0f;
            case 0:
                return 0.0f;
        }
    }

    @Override
    public final CoroutineContextLike plus(CoroutineContextLike coroutineContextLike) {
        switch (this.kind) {
            default:
                return MathUtils.plusContext(this, coroutineContextLike);
        }
    }

    @Override
    public final CoroutineContextLike get(ContextKey2 contextKey2) {
        switch (this.kind) {
            default:
                // get removes the given key through minusKey rather than looking it up.
                return MathUtils.minusKey(this, contextKey2);
        }
    }
    public ContextElement(byte b) {
        this.kind = b;
    }
    /**
     * Kind 0, so its weight is 0.0.
     */
    public static final ContextElement ZERO_SCALE = new ContextElement((byte) 0);
}
