package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Compose's TextFieldValue(text, TextRange(start, end)), which Java can't build (TextRange is a value class). */
object TextFieldValues {
    @JvmStatic fun of(text: String, selectionStart: Int, selectionEnd: Int): TextFieldValue =
        TextFieldValue(text, TextRange(selectionStart, selectionEnd))

    /** TextFieldValue(text, selection) with the selection as TextRange's packed long (start high, end low). */
    @JvmStatic fun of(text: String, selection: Long): TextFieldValue =
        TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
}
