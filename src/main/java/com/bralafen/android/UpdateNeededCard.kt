package com.bralafen.android

import androidx.compose.runtime.MutableLongState
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay

/** Bumps [now] once ten minutes have passed since the update was requested. */
private suspend fun refreshNowAfterDelay(update: HostUpdate, now: MutableLongState) {
    val requested = update as? `HostUpdate$Requested` ?: return
    // A request made 4 minutes ago waits 6 minutes; once ten minutes have passed, the delay is
    // non-positive and returns at once.
    val delayMs = requested.at + 10.minutes.inWholeMilliseconds - System.currentTimeMillis()
    delay(delayMs)
    now.longValue = System.currentTimeMillis()
}
