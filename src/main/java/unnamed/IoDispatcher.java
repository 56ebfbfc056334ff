package unnamed;

/**
 * The composition local that DispatchLambda3 kinds 21 and 23 read inside a node's observed reads:
 * Compose's LocalPinnableContainer, which kind 23 reads for the focusable node (SelectionHandles)
 * as Compose's FocusableNode.retrievePinnableContainer does.
 */
public final class IoDispatcher {
    public static final androidx.compose.runtime.ProvidableCompositionLocal INSTANCE =
            androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer();

    private IoDispatcher() {
    }
}
