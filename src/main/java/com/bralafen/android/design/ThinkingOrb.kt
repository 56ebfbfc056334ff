/*
 * While the lifecycle is resumed, each frame advances the orb state by the nanoseconds since the
 * previous frame and writes the time since the first frame into time.
 */
package com.bralafen.android.design

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Lifecycle.runThinkingOrb(state: ThinkingOrbState, time: MutableLongState) {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val base = withFrameNanos { it }
        // Reset on every resume, so the first frame after resuming skips advance and paused time
        // is never passed to the state.
        var lastFrame = 0L
        while (true) {
            withFrameNanos { frameTime ->
                if (lastFrame != 0L) state.advance(frameTime - lastFrame)
                lastFrame = frameTime
                time.longValue = frameTime - base
            }
        }
    }
}
