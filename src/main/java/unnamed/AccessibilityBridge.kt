package unnamed

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.semantics.ScrollAxisRange

/**
 * The accessibility delegate of a Compose view: its current semantics nodes by virtual id, the
 * focused nodes' infos, the scroll ranges it reported and the view it serves.
 */
interface AccessibilityBridge {
    val view: View
    val accessibilityFocusedId: Int
    val accessibilityFocusedInfo: FocusedInfo?
    val inputFocusedId: Int
    val inputFocusedInfo: FocusedInfo?
    val horizontalRanges: MutableMap<Int, ScrollAxisRange>
    val verticalRanges: MutableMap<Int, ScrollAxisRange>

    fun virtualIdOf(nodeId: Int): Int

    fun currentNodes(): Map<Int, NodeEntry>

    fun boundsOf(entry: NodeEntry): Rect

    fun notifySubtreeChanged(layoutNode: Any)

    /** The info of a focused node. */
    interface FocusedInfo {
        val info: AccessibilityNodeInfo
    }

    /** A current semantics node with its adjusted bounds. */
    interface NodeEntry {
        val node: Node?
    }

    interface Node {
        val layoutNode: Any?
    }
}
