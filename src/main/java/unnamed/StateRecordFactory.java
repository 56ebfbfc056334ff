package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A composition local as the decompiled code declares it: its default comes from factory, and
 * createRequest tells whether it is dynamic (with a mutation policy) or static. The real
 * CompositionLocal is made on first use and is the one Compose reads and provides.
 */
public abstract class StateRecordFactory {
    private final ThunkAction factory;
    private ProvidableCompositionLocal<Object> local;

    public StateRecordFactory(ThunkAction factory) {
        this.factory = factory;
    }

    /** A local that Compose itself declares (material3's LocalTextStyle, ...), provided as it is. */
    @SuppressWarnings("unchecked")
    public StateRecordFactory(ProvidableCompositionLocal<?> local) {
        this.factory = null;
        this.local = (ProvidableCompositionLocal<Object>) local;
    }

    public abstract StateRequest createRequest(Object value);

    public final synchronized ProvidableCompositionLocal<Object> getLocal() {
        if (local == null) {
            StateRequest shape = createRequest(null);
            local = shape.isDynamic
                    ? CompositionLocalKt.compositionLocalOf(shape.policy, factory::invoke)
                    : CompositionLocalKt.staticCompositionLocalOf(factory::invoke);
        }
        return local;
    }

    public final StateRequest provides(Object value) {
        return createRequest(value);
    }
}
