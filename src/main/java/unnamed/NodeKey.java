package unnamed;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * A single stateless element: every use compares equal, so the node is never rebuilt.
 */
public final class NodeKey extends ModifierNodeElement {
    public static final NodeKey INSTANCE = new NodeKey();

    @Override
    public final Node create() {
        return new KeyNode();
    }

    @Override
    public final void update(Node node) {
        // Nothing to copy, because the element holds no state.
        KeyNode keyNode = (KeyNode) node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    public NodeKey() {
    }

    /** Compose's composition locals the screens read under this class's name. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_DENSITY =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_URI_HANDLER =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler();
    public static final androidx.compose.runtime.ProvidableCompositionLocal s = LOCAL_URI_HANDLER;
    public static final androidx.compose.runtime.ProvidableCompositionLocal focusManager =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager();

    public static final androidx.compose.runtime.ProvidableCompositionLocal DENSITY = LOCAL_DENSITY;

    /** LocalDensity under the name the new bot sheet reads. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal callbacksLocal = LOCAL_DENSITY;

    /** LocalViewConfiguration: the touch slop and timeouts the screen canvas's gestures read. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_INPUT_CONFIG =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();

    /** LocalWindowInfo: whether the window has focus, as the text field's cursor-blink check (TaskRunner kind 3) reads it. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal enabledLocal =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo();

    /** LocalWindowInfo under the name the text field's focus observer (EditorActionsLambda kind 1) reads. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal layoutState = enabledLocal;
}
