package unnamed

import androidx.compose.ui.unit.dp

/** Compose's PaddingValues(start, top, end, bottom), the sides in dp. */
class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues by androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {
    companion object {
        /** The copied context menu's icon size in dp (Compose's ContextMenuSpec.IconSize), read under this name. */
        @JvmField
        val DEFAULT = 24f
    }
}
