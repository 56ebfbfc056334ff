package unnamed

import androidx.compose.ui.semantics.ScrollAxisRange

/** A scrollable semantics node's last seen scroll positions and its scroll ranges. */
interface ScrollObservation {
    val nodeId: Int
    val horizontalRange: ScrollAxisRange?
    val verticalRange: ScrollAxisRange?
    var lastX: Float?
    var lastY: Float?
}
