/*
 * True when two TextRanges share both their start and end offsets.
 */
package unnamed

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun equal(a: TextRange, b: TextRange): Boolean = a == b
}
