package com.bralafen.android

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.ViewConfiguration
import com.bralafen.android.core.ScreenControl
import com.bralafen.android.core.TouchMode
import kotlin.math.abs

/** An Offset packed as the gesture helpers read it (x's bits high, y's low). */
private fun packed(offset: Offset): Long =
    (java.lang.Float.floatToRawIntBits(offset.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(offset.y).toLong() and 0xffffffffL)

/**
 * Touches on the screen canvas, stepping through [Gesture]'s states. A finger goes down Undecided;
 * lifted so, it clicks where it was. Moved past the touch slop, it pans the zoomed view in Direct
 * mode (OnePan), else drags the pointer along (Press). A second finger makes it TwoFingers; once
 * they move past the slop they zoom about their centre and pan (Panning). Lifting the one finger,
 * or all but one of two, ends it (Done).
 */
suspend fun screenGestures(scope: PointerInputScope, control: ScreenControl, config: ViewConfiguration) {
    fun point(offset: Offset) = PricesKt.`_access$screenGestures$point`(scope, packed(offset))
    scope.awaitEachGesture {
        val down = awaitFirstDown()
        var state = Gesture.Undecided
        var zoom = 1f
        var pan = Offset.Zero
        while (state != Gesture.Done) {
            val event = awaitPointerEvent()
            val fingers = event.changes.count { it.pressed }
            val change = event.changes.firstOrNull { it.id == down.id }
            state = when {
                fingers >= 2 && state < Gesture.TwoFingers -> Gesture.TwoFingers
                state >= Gesture.TwoFingers && fingers < 2 -> Gesture.Done
                state >= Gesture.TwoFingers -> {
                    val factor = event.calculateZoom()
                    val shift = event.calculatePan()
                    zoom *= factor
                    pan += shift
                    if (state == Gesture.Panning || abs(1 - zoom) * event.calculateCentroidSize() > config.touchSlop || pan.getDistance() > config.touchSlop) {
                        control.moveView(point(shift), factor.toDouble(), point(event.calculateCentroid()))
                        Gesture.Panning
                    } else {
                        state
                    }
                }
                change == null || !change.pressed -> {
                    if (state == Gesture.Undecided) control.pointer("click", point(change?.position ?: down.position))
                    Gesture.Done
                }
                state == Gesture.Undecided && (change.position - down.position).getDistance() > config.touchSlop ->
                    if (control.mode == TouchMode.Direct && control.zoomed) {
                        Gesture.OnePan
                    } else {
                        control.pointer("move", point(change.position))
                        Gesture.Press
                    }
                state == Gesture.OnePan -> {
                    control.moveView(point(change.positionChange()), 1.0, point(change.position))
                    state
                }
                state == Gesture.Press -> {
                    control.pointer("move", point(change.position))
                    state
                }
                else -> state
            }
            event.changes.forEach { it.consume() }
        }
    }
}
