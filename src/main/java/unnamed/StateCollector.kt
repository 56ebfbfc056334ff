/*
 * Runs a pointer-input handler chosen by kind: kind 0 tracks one pressed pointer into a
 * PointerTracker, and any other kind reports one press position to a callback and then waits for
 * the release.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId

class StateCollector(val target: Any?, val kind: Byte) {
    suspend fun collect(consumer: AwaitPointerEventScope) {
        when (kind.toInt()) {
            0 -> trackPointer(
            target as PointerTracker, consumer)
            else -> collectOnce(consumer)
        }

    }

    private suspend fun collectOnce(consumer: AwaitPointerEventScope) {
        val current = consumer.awaitPress()
        current.consume()
        (target as (Offset) -> Unit)(current.position)
        // Consumes the release if one arrives; on cancellation waitForUpOrCancellation returns
        // null and nothing is consumed.
        consumer.waitForUpOrCancellation(PointerEventPass.Main)?.consume()
    }

    // Follows one pressed pointer, switching to another pressed one when it lifts, until none is pressed.
    private suspend fun trackPointer(tracker: PointerTracker, consumer: AwaitPointerEventScope) {
        // requireUnconsumed = false lets a press that was already consumed elsewhere start
        // tracking.
        val down = consumer.awaitFirstDown(requireUnconsumed = false)
        tracker.pointerId = down.id
        tracker.position = down.position
        while (true) {
            val pressed = consumer.awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
            // Keeps the tracked pointer while it stays pressed, and otherwise moves to the first
            // pressed one.
            val current = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.firstOrNull()
            if (current != null) {
                tracker.pointerId = current.id
                tracker.position = current.position
            }
            if (pressed.isEmpty()) {
                // -1 marks that no pointer is tracked, while position keeps the last pressed
                // location.
                tracker.pointerId = PointerId(-1L)
                return
            }
        }
    }
}
