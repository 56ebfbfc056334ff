package com.bralafen.android

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/** Updates the clock once a second to drive the live elapsed timer. */
internal suspend fun tickElapsed(now: MutableLongState) {
    // Never returns; ends only when the calling coroutine is cancelled during delay.
    while (true) {
        now.longValue = System.currentTimeMillis()
        delay(1000)
    }
}
