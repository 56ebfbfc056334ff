package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * Compose's TextAlign from its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End),
 * boxed, as the Java passes it to Text: the value class has no constructor Java can call.
 */
object TextAlignValue {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
