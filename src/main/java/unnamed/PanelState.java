/*
 * Holds the inputs a vertical lazy list's measure pass needs besides the items themselves; the
 * constructor fills every field, and each field is final.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** What a vertical lazy list's measure reads besides its items: arrangement, padding, state, alignment, scope, layers, sticky placement. */
public final class PanelState {
    public final Arrangement.Vertical verticalArrangement;
    public final ColorFilterPainterWrapper contentPadding;
    /**
     * The list state that the measure reads its scroll position from and hands its result to
     * through PagingSource.applyMeasureResult.
     */
    public final PagingSource state;
    /**
     * Supplies the item provider when invoked; the provider itself is not stored here.
     */
    public final kotlin.jvm.functions.Function0 itemProviderLambda;
    public final Alignment.Horizontal horizontalAlignment;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.ui.graphics.GraphicsContext graphicsContext;
    public final Object stickyItemsPlacement;

    /**
     * The parameter order differs from the field order, so callers pass the item provider first,
     * then the state, then the padding.
     */
    public PanelState(kotlin.jvm.functions.Function0 itemProviderLambda, PagingSource state, ColorFilterPainterWrapper contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, kotlinx.coroutines.CoroutineScope coroutineScope,
            androidx.compose.ui.graphics.GraphicsContext graphicsContext, Object stickyItemsPlacement) {
        this.itemProviderLambda = itemProviderLambda;
        this.state = state;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.coroutineScope = coroutineScope;
        this.graphicsContext = graphicsContext;
        this.stickyItemsPlacement = stickyItemsPlacement;
    }
}
