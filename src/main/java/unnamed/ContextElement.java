/*
 * A coroutine context element that implements Compose's MotionDurationScale, with one shared
 * kind-0 instance. Key lookup, fold, plus and minusKey all go to MotionDurationScale's default
 * implementations. As a result, the element is stored and found under that interface's key like
 * any single context element. Compose scales animation durations by the factor this element
 * reports.
 */
package unnamed;

/**
 * Compose's motion duration scale as a coroutine context element. Behaviour is fixed by kind; only
 * the scale factor differs between kinds, 0.0 for kind 0 and 1.0 for any other.
 */
public final class ContextElement
        implements
        androidx.compose.ui.MotionDurationScale {
    /**
     * Only the value 0 is ever compared against; every other value behaves the same.
     */
    public final byte kind;

    /**
     * Returns this element when asked for its own key and null otherwise, through the interface
     * default.
     */
    @Override
    public final <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> contextKey2) {
        switch (this.kind) {
            case 0:
            default:
                return androidx.compose.ui.MotionDurationScale.DefaultImpls.get(this, contextKey2);
        }
    }

    /**
     * Folding a single element applies the operation once, to the initial value and this element.
     */
    @Override
    public final <R> R fold(R obj, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> composableFunction2) {
        switch (this.kind) {
            default:
                return composableFunction2.invoke(obj, this);
        }
    }


    @Override
    public final float getScaleFactor() {
        switch (this.kind) {
            default:
                return 1.0f;
            case 0:
                return 0.0f;
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContextLike) {
        switch (this.kind) {
            default:
                return androidx.compose.ui.MotionDurationScale.DefaultImpls.plus(this, coroutineContextLike);
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> contextKey2) {
        switch (this.kind) {
            default:
                return androidx.compose.ui.MotionDurationScale.DefaultImpls.minusKey(this, contextKey2);
        }
    }
    public ContextElement(byte b) {
        this.kind = b;
    }
    /**
     * Kind 0, so its scale factor is 0.0.
     */
    public static final ContextElement ZERO_SCALE = new ContextElement((byte) 0);
}
