package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

/** The home bar's search field's size element: its height is its content's minimum intrinsic height. */
class LayoutElement : Modifier by Modifier.height(IntrinsicSize.Min)
