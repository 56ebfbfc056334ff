package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Where a background is drawn: its draw area and layout direction (a density as well). */
interface BackgroundScope : Density {
    val drawScope: DrawArea
    val layoutDirection: LayoutDirection

    interface DrawArea {
        fun size(): Size
    }
}
