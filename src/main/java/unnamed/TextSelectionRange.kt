/*
 * Reads a TextRange's collapsed flag and its ordered lower and upper bounds.
 */
package unnamed

import androidx.compose.ui.text.TextRange

/** Compose's TextRange (a packed start and end). */
typealias TextSelectionRange = TextRange

val TextRange.packed: TextRange get() = this

fun TextRange.Companion.isCollapsed(range: TextRange): Boolean = range.collapsed

/**
 * Start 7 and end 3 gives 3, and upperBound gives 7.
 */
fun TextRange.Companion.lowerBound(range: TextRange): Int = range.min

fun TextRange.Companion.upperBound(range: TextRange): Int = range.max
