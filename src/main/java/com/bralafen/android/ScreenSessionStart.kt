package com.bralafen.android

import com.bralafen.android.core.ConnectionRoute
import kotlinx.coroutines.CancellationException

/** The initial connect. A failure while the session is still connecting is surfaced as
 * [ScreenSession.Phase.Failed], except on the Cloudflare-first route, where the session
 * reconnects instead (see [ScreenSession.scheduleRecovery]). */
internal suspend fun ScreenSession.connectOrFail() {
    val error = try {
        connect()
        return
    } catch (c: CancellationException) {
        // Rethrown so that cancelling the caller is never reported as a connect failure.
        throw c
    } catch (_: ScreenSession.Superseded) {
        // The connect was superseded; there is nothing here to recover.
        return
    } catch (x: Exception) {
        // `connect` failed: surface it unless the session has already moved on.
        x
    }
    // Any other phase means the session has already moved on, so this failure is stale and is
    // dropped.
    if (phase != ScreenSession.Phase.Connecting) return
    if (store.state.appState.value.computer.route == ConnectionRoute.CloudflareFirst) {
        setLastError(error.message)
        phase = ScreenSession.Phase.Reconnecting
        scheduleRecovery()
    } else {
        // The session is closed before it is marked Failed.
        close()
        phase = ScreenSession.Phase.Failed(error.message ?: "Couldn't connect to the remote screen.")
    }
}
