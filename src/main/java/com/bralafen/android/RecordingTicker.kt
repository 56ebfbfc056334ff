package com.bralafen.android

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/**
 * Tick `now` every half-second until the coroutine is cancelled.
 */
private suspend fun runRecordingTicker(now: MutableLongState) {
    // Never returns normally; cancellation thrown from delay is the only exit.
    while (true) {
        now.longValue = SystemClock.elapsedRealtime()
        delay(500)
    }
}
