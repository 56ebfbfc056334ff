package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object RectFactory {
    /** The rect at a packed offset with a packed size. */
    fun fromOriginAndSize(origin: Long, size: Long): Rect = Rect(Offset(origin), Size(size))
}
