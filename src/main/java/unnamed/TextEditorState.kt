package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping

/**
 * A text field's state as its drawing reads it (Compose's LegacyTextFieldState): the current layout,
 * the selection and preview ranges (TextRange states), and the paint and colour of the highlight.
 */
interface TextEditorState {
    fun layoutResult(): TextLayoutHolder?

    val selectionRange: State<Any?>
    val previewRange: State<Any?>
    val highlightPaint: HighlightPaint
    val highlightColor: Long
}

/** A laid-out text (Compose's TextLayoutResultProxy). */
interface TextLayoutHolder {
    val layout: TextLayoutResult
}

/** The highlight's paint, coloured with a packed Color. */
interface HighlightPaint : androidx.compose.ui.graphics.Paint {
    fun setColor(color: Long)
}

val TextLayoutResult.input: TextLayoutInput get() = layoutInput

fun TextLayoutResult.pathForRange(start: Int, end: Int): Path = getPathForRange(start, end)

/** The style's colour, packed. */
fun TextStyle.color(): Long = color.value.toLong()

fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)
