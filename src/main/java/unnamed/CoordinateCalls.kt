@file:JvmName("CoordinateCalls")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** LayoutCoordinates.localPositionOf(other, Offset.Zero) (mangled for Java), packed as Offset's bits: x high, y low. */
fun localPositionOf(coordinates: LayoutCoordinates, other: LayoutCoordinates): Long {
    val position = coordinates.localPositionOf(other, Offset.Zero)
    return (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
}
