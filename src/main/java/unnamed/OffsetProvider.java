package unnamed;

/**
 * Gives a float scroll value for the node's state; kind 0 gives the position, kind 1 the position
 * plus a forward margin, and any other kind the viewport extent.
 */
public final class OffsetProvider implements ThunkAction, SingleArgFunction {
    public final byte kind;

    public final ListSemanticsNode node;

    public OffsetProvider(ListSemanticsNode node, byte b) {
        this.kind = b;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ListSemanticsNode node = this.node;
        switch (kind) {
            case 0:
                // each item index counts for 500 units, plus the offset within the item
                androidx.compose.foundation.lazy.LazyListState state = node.stateHolder.state;
                // With first visible index 3 and offset 40, the result is 3 * 500 + 40 = 1540.
                return (float) (state.getFirstVisibleItemIndex() * 500 + state.getFirstVisibleItemScrollOffset());
            case 1:
                androidx.compose.foundation.lazy.LazyListState current = node.stateHolder.state;
                int index = current.getFirstVisibleItemIndex();
                int offset = current.getFirstVisibleItemScrollOffset();
                // Adds 100 only while forward scrolling is possible, so 1540 becomes 1640.
                return current.getCanScrollForward() ? index * 500 + offset + 100.0F : (float) (index * 500 + offset);
            default:
                androidx.compose.foundation.lazy.LazyListState viewportState = node.stateHolder.state;
                // packed viewport size: width in the high 32 bits, height in the low 32 bits
                int viewport = (int) (viewportState.getLayoutInfo().getOrientation() == androidx.compose.foundation.gestures.Orientation.Vertical ? ListLayoutSizes.viewportSize(viewportState.getLayoutInfo())
                        & 0xFFFFFFFFL : ListLayoutSizes.viewportSize(viewportState.getLayoutInfo()) >> 32);
                androidx.compose.foundation.lazy.LazyListState paddingState = node.stateHolder.state;
                // This equals viewport + startOffset - endPadding. With viewport 1000, startOffset
                // -20 and endPadding 30, the result is 950.
                return (float) (viewport - (-paddingState.getLayoutInfo().getViewportStartOffset() + paddingState.getLayoutInfo().getAfterContentPadding()));
        }
    }

    /** Kind 1 of the screen view's bar (another merged class under this name): the slide offset, down by the bar's height. */
    public OffsetProvider(byte b) {
        this.kind = b;
        this.node = null;
    }

    @Override
    public final Object invoke(Object size) {
        return ScreenParts.belowOffset(size);
    }
}
