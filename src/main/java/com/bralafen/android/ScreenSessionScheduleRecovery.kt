/*
 * Reconnects in a coroutine on the session scope, looping while the phase stays Reconnecting: wait
 * for a screen route, count an attempt, call connect. Success ends the loop; Superseded or a
 * non-terminal failure backs off and retries; a route failure, terminal host status or the
 * three-attempt cap closes the session as Failed. Phase is rechecked after each suspension so an
 * outside close stops it.
 */
package com.bralafen.android

import android.util.Log
import com.bralafen.android.core.HostError
import com.bralafen.android.core.screenTerminalStatuses
import com.bralafen.android.core.waitForScreenRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min

internal fun ScreenSession.scheduleRecovery(delayMillis: Long = 1_500L) {
    scope.launch {
        delay(delayMillis)
        while (isActive && phase == ScreenSession.Phase.Reconnecting) {
            // Checked at loop top so a retry after Superseded still stops at three.
            if (recoveryAttempts >= 3) {
                close()
                phase = ScreenSession.Phase.Failed(lastError ?: "Couldn't reconnect to the remote screen.")
                return@launch
            }
            try {
                waitForScreenRoute { state }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                if (phase != ScreenSession.Phase.Reconnecting) return@launch
                close()
                phase = ScreenSession.Phase.Failed(error.message ?: "Couldn't reach the computer.")
                return@launch
            }
            try {
                if (phase != ScreenSession.Phase.Reconnecting) return@launch
                recoveryAttempts += 1
                connect()
                return@launch
            } catch (error: CancellationException) {
                throw error
            } catch (superseded: ScreenSession.Superseded) {
                // Superseded: fall through to the back-off below.
            } catch (error: Exception) {
                if (phase == ScreenSession.Phase.Closed) return@launch
                lastError = error.message
                Log.i("BralafenScreen", "screen reconnect failed: ${error.message}")
                // A terminal status ends recovery regardless of the attempt count.
                val terminal = error is HostError && error.status in screenTerminalStatuses
                if (terminal || recoveryAttempts >= 3) {
                    close()
                    phase = ScreenSession.Phase.Failed(lastError ?: "Couldn't reconnect to the remote screen.")
                    return@launch
                }
            }
            if (phase != ScreenSession.Phase.Reconnecting) return@launch
            // Two seconds per attempt, capped at 10 000 ms: one attempt waits 2 000 ms, two wait 4
            // 000 ms.
            delay(min(max(recoveryAttempts, 1) * 2_000L, 10_000L))
        }
    }
}
