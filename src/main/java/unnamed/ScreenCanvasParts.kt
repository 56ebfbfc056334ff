package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ViewConfiguration
import com.bralafen.android.PricesKt
import com.bralafen.android.core.ScreenControl

/** The screen canvas's pieces that Java can't write against Compose's value classes. */
object ScreenCanvasParts {
    /** Modifier.onSizeChanged, the size handed on as a Long: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun onSize(modifier: Modifier, onSize: SingleArgFunction): Modifier =
        modifier.onSizeChanged { onSize.invoke((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL)) }

    /** An Offset packed as the gesture helpers read it (x's bits high, y's low). */
    private fun packed(offset: Offset): Long =
        (java.lang.Float.floatToRawIntBits(offset.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(offset.y).toLong() and 0xffffffffL)

    /**
     * Touches on the canvas, as the control's pointer input: a finger going down moves the pointer
     * there, a finger that moves further than the touch slop drags it along, and a finger that lifts
     * without dragging clicks where it was.
     */
    @JvmStatic
    suspend fun gestures(scope: PointerInputScope, control: ScreenControl, config: ViewConfiguration) {
        scope.awaitEachGesture {
            val down = awaitFirstDown()
            control.pointer("move", PricesKt.`_access$screenGestures$point`(scope, packed(down.position)))
            var dragged = false
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) {
                    if (!dragged) control.pointer("click", PricesKt.`_access$screenGestures$point`(scope, packed(change.position)))
                    break
                }
                if (!dragged && (change.position - down.position).getDistance() > config.touchSlop) dragged = true
                if (dragged) control.pointer("move", PricesKt.`_access$screenGestures$point`(scope, packed(change.position)))
                change.consume()
            }
        }
    }
}
