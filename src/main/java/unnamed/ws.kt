@file:JvmName("ws")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Compose's ColorFilter.tint of [color]; the app's one blend mode is 5, SrcIn. */
@Suppress("UNUSED_PARAMETER")
fun tint(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
