package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose's composition locals under this holder's names. */
public final class LocalProviders {
    public static final ProvidableCompositionLocal density = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    private LocalProviders() {
    }
}
