/*
 * A coroutine context element that also serves as a context key. get, fold, minusKey and plus run
 * the same code in both switch branches, so they behave the same for every type. Only getKey
 * depends on the type byte chosen at construction.
 */
package unnamed;

public final class CoroutineContextElement implements ContextElement2, ContextKey2 {
    /**
     * The key that getKey returns when type is 0.
     */
    public static final ElementKeyImpl elementKey = new ElementKeyImpl((byte) 1);
    /**
     * Created with type 1, so getKey returns this instance itself.
     */
    public static final CoroutineContextElement defaultInstance =
            new CoroutineContextElement((byte) 1);
    
    public final byte type;
    
    public CoroutineContextElement(byte type) {
        this.type = type;
    }
    
    @Override
    public final ContextElement2 get(ContextKey2 key) {
        switch (type) {
            case 0: return MathUtils.elementOf(this, key);
            default: return MathUtils.elementOf(this, key);
        }
    }
    
    @Override
    public final Object fold(ComposableFunction2 operation, Object initialValue) {
        switch (type) {
            case 0: return operation.invoke(initialValue, this);
            default: return operation.invoke(initialValue, this);
        }
    }
    
    @Override
    public final CoroutineContextLike minusKey(ContextKey2 key) {
        switch (type) {
            case 0: return MathUtils.minusKeyOf(this, key);
            default: return MathUtils.minusKeyOf(this, key);
        }
    }
    
    @Override
    public final ContextKey2 getKey() {
        switch (type) {
            case 0: return elementKey;
            default: return this;
        }
    }
    
    @Override
    public final CoroutineContextLike plus(CoroutineContextLike context) {
        switch (type) {
            case 0: return MathUtils.plusContext(this, context);
            default: return MathUtils.plusContext(this, context);
        }
    }
}
