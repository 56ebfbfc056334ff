package com.bralafen.android

import com.bralafen.android.core.ScreenConnection
import kotlinx.coroutines.delay

/**
 * Wait out the connection's lifetime, then reconnect — unless the session was closed or a newer
 * connection already replaced this one.
 */
internal suspend fun ScreenSession.connectRenewCheck(connection: ScreenConnection, generation: Int) {
    val waitMillis = connection.renewIn(System.currentTimeMillis())
    delay(waitMillis)
    // The generation check ignores a wake-up from a replaced connection, and a closed session
    // never reconnects.
    if (this@connectRenewCheck.generation == generation && phase != ScreenSession.Phase.Closed) {
        phase = ScreenSession.Phase.Reconnecting
        scheduleRecovery()
    }
}
