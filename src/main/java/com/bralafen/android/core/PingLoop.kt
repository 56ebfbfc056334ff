/*
 * Keeps an encrypted channel alive with periodic pings and lets callers suspend until its first
 * state arrives.
 */
package com.bralafen.android.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/** Sends a keep-alive ping every 30 seconds while holding the writer lock. */
internal suspend fun EncryptedChannel.pingLoop() {
    try {
        while (true) {
            delay(30_000)
            writer.withLock { socket.send("""{"t":"ping"}""") }
        }
    } catch (cancelled: CancellationException) {
        // Cancellation is rethrown so stopping the loop is not reported as a failure.
        throw cancelled
    } catch (failure: Throwable) {
        fail(failure)
    }
}

internal suspend fun EncryptedChannel.enterFirstState() {
    firstState.await()
}
