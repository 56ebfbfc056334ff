@file:JvmName("ListLayoutSizes")

package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** A lazy list's viewport size packed as width (high 32 bits) and height (low 32 bits): Java can't call the value-class getter. */
fun viewportSize(info: LazyListLayoutInfo): Long =
    (info.viewportSize.width.toLong() shl 32) or (info.viewportSize.height.toLong() and 0xFFFFFFFFL)
