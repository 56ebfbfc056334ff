/*
 * Turns vertical overscroll from a drag into a pull offset in the shared pull state, moving it
 * half as far as the finger. Dragging down past the content's top grows the offset, and dragging
 * up while pulled shrinks it before the content scrolls. On release, a pull of at least distance
 * sets refreshing, animates to hold, runs the action currently in latest, then animates back to
 * zero; a shorter pull just animates back. While refreshing is true every handler consumes
 * nothing.
 */
package com.bralafen.android.design

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class PullToRefreshConnection(val distance: Float, val haptics: HapticFeedback, val pull: MutableFloatState, val scope: CoroutineScope, val refreshing: MutableState<Boolean>, val hold: Float, val latest: MutableState<suspend () -> Unit>): NestedScrollConnection {
    private var settling: Job? = null

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (!refreshing.value) {
            // A 60 px drag raises pull by 30, but all 60 px are consumed.
            if (available.y > 0f && source == NestedScrollSource.Drag) { pullBy(available.y * 0.5f); Offset(0f, available.y) } else Offset.Zero
        } else Offset.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return if (!refreshing.value) {
            if (pull.floatValue > 0f && available.y < 0f && source == NestedScrollSource.Drag) { 
                // The offset is capped to what the pull can give back: with pull 40 and a drag of
                // -100, up is max(-100, -80) = -80, the pull drops to 0, and the remaining -20
                // scrolls the content.
                val up = max(available.y, -pull.floatValue / 0.5f)
                pullBy(up * 0.5f)
                Offset(0f, up) 
            } else Offset.Zero
        } else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!refreshing.value && pull.floatValue > 0f) {
            if (pull.floatValue >= distance) {
                refreshing.value = true
                settle(hold)
                scope.launch {
                    val start = System.currentTimeMillis()
                    try { 
                        latest.value() 
                    } 
                    finally {
                        // Keep the indicator visible for at least 600 ms
                        delay(600L - (System.currentTimeMillis() - start))
                        refreshing.value = false
                        settle(0f)
                    }
                }
            } else settle(0f)
            // Consumes the whole fling so the content does not fling while the indicator settles.
            return available
        }
        return Velocity.Zero
    }

    fun pullBy(delta: Float) {
        // A new drag takes over from any running settle animation.
        settling?.cancel()
        val previous = pull.floatValue
        pull.floatValue = (pull.floatValue + delta).coerceAtLeast(0f)
        // Haptics fire only when the pull crosses distance going outward.
        if (previous < distance && pull.floatValue >= distance) haptics.performHapticFeedback(HapticFeedbackType.GestureThresholdActivate)
    }

    fun settle(to: Float) {
        settling = scope.launch { 
            animate(pull.floatValue, to, animationSpec = Motion.spring(0.5f)) { v, _ -> 
                pull.floatValue = v 
            } 
        }
    }
}
