package unnamed;

/** Places a popup's content in its container: the packed offset of its start corner. */
public interface OffsetPositioner {
    long computeStartOffset(LayoutOffset alignment, long containerSize, androidx.compose.ui.unit.LayoutDirection direction, long contentSize);
}
