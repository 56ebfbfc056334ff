package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

/** The screen canvas's pieces that Java can't write against Compose's value classes. */
object ScreenCanvasParts {
    /** Modifier.onSizeChanged, the size handed on as a Long: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun onSize(modifier: Modifier, onSize: SingleArgFunction): Modifier =
        modifier.onSizeChanged { onSize.invoke((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL)) }
}
