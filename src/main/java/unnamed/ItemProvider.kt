package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Compose's MaintainWindowPositionPopupPositionProvider (private there): the text context menu's popup
 * keeps its last position while the window size, layout direction and popup size stay the same;
 * otherwise [positioner] places it from the anchor's top-left corner (sizes packed width high, height low).
 */
class ItemProvider(private val positioner: OffsetPositioner) : PopupPositionProvider {
    private var previousWindowSize: IntSize? = null
    private var previousLayoutDirection: LayoutDirection? = null
    private var previousPopupContentSize: IntSize? = null
    private var previousPosition: IntOffset? = null

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val position = previousPosition
        if (position != null && previousWindowSize == windowSize && previousLayoutDirection == layoutDirection &&
            previousPopupContentSize == popupContentSize
        ) {
            return position
        }
        val packed = positioner.computeStartOffset(LayoutOffset(anchorBounds.left, anchorBounds.top), pack(windowSize),
            layoutDirection, pack(popupContentSize))
        val newPosition = IntOffset((packed shr 32).toInt(), packed.toInt())
        previousWindowSize = windowSize
        previousLayoutDirection = layoutDirection
        previousPopupContentSize = popupContentSize
        previousPosition = newPosition
        return newPosition
    }

    private fun pack(size: IntSize): Long = size.width.toLong() shl 32 or (size.height.toLong() and 0xFFFFFFFFL)
}
