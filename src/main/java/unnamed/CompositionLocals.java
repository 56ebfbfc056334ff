package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose's own composition locals, under the names the app's Java reads them by. */
public final class CompositionLocals {
    /** LocalLifecycleOwner (lifecycle-runtime-compose). */
    public static final ProvidableCompositionLocal LocalLifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    /** LocalGraphicsContext: what makes graphics layers. */
    public static final ProvidableCompositionLocal LocalLayerContext = androidx.compose.ui.platform.CompositionLocalsKt.getLocalGraphicsContext();

    /** LocalUriHandler: opens links. */
    public static final ProvidableCompositionLocal localUriHandler = androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler();

    public static final ProvidableCompositionLocal LOCAL_URL_LAUNCHER = localUriHandler;

    /** LocalDensity: dp and sp in pixels. */
    public static final ProvidableCompositionLocal LocalDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    private CompositionLocals() {
    }
}
