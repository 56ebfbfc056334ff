package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * The composition local ActionDispatcher3 kind 24 reads on its node: taken to be the pinnable
 * container (Compose's focusable node reads it the same way, through a captured variable), the
 * one IoDispatcher holds.
 */
public final class DefaultMarker {
    public static final CompositionLocal INSTANCE = IoDispatcher.INSTANCE;

    private DefaultMarker() {
    }
}
