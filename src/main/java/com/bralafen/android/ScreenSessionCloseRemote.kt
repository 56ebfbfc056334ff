package com.bralafen.android

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Ask the computer to close the screen session. Best-effort: a failure is only logged.
 */
private suspend fun ScreenSession.closeRemote(id: String) {
    try {
        store.callHost("screenClose", body("session" to id), 15_000L)
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the caller still stops; only other failures are swallowed.
        throw error
    } catch (error: Exception) {
        Log.i("BralafenScreen", "screen close failed: ${error.message}")
    }
}
