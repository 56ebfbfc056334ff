@file:JvmName("TextLayoutCalls")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/** TextLayoutResult's getOffsetForPosition (mangled for Java): [position] packs x (high) and y (low) as raw float bits. */
fun offsetForPosition(layout: TextLayoutResult, position: Long): Int =
    layout.getOffsetForPosition(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))

/** TextLayoutResult's getWordBoundary (mangled for Java): start in the high 32 bits, end in the low 32 bits. */
fun wordBoundary(layout: TextLayoutResult, offset: Int): Long {
    val range = layout.getWordBoundary(offset)
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
}
