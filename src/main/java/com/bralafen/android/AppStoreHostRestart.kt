package com.bralafen.android

import com.bralafen.android.core.LinkState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch


/**
 * Asks the connected host to restart itself and records when the request was
 * made in [AppState.hostRestart]. If the host still isn't connected after a
 * grace period, the request is marked failed.
 */
fun AppStore.requestHostRestart() {
    var requestedRestart: `HostRestart$Requested`? = null
    action({
        try {
            val channel = ready(20_000, false)
            channel.call("restartHost")
            val requested = `HostRestart$Requested`(System.currentTimeMillis())
            requestedRestart = requested
            mutableState.update { it.copy(hostRestart = requested) }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling is not recorded or shown as a failed restart.
            throw e
        } catch (e: Exception) {
            mutableState.update {
                it.copy(hostRestart = `HostRestart$Failed`(e.message ?: "Couldn't restart the computer."))
            }
            showError(e)
        }
    }, "hostRestart")

    // After the grace period, a request whose host never reconnected is treated as failed.
    contextScope.launch {
        // The grace period is 120,000 ms, or two minutes.
        delay(120_000)
        mutableState.update { state ->
            val pending = requestedRestart
            if (pending != null && state.hostRestart === pending && state.connection !is LinkState.Ready) {
                state.copy(hostRestart = `HostRestart$Failed`(
                    "${CrashReports.getHostName(state)} didn't come back after restarting."
                ))
            } else state
        }
    }
}
