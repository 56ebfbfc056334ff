/*
 * MutableState wrapper that forwards getValue and setValue to delegate. For the cq0 contract it
 * adds r(), which returns the fixed descriptor given at construction.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class DelegatingProperty implements MutableState, cq0 {

    public final MutableState delegate;

    public final CoroutineContextLike descriptor;

    public DelegatingProperty(MutableState delegate, CoroutineContextLike descriptor) {
        this.delegate = delegate;
        this.descriptor = descriptor;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public CoroutineContextLike r() {
        return descriptor;
    }

    @Override
    public void setValue(Object value) {
        delegate.setValue(value);
    }
}
