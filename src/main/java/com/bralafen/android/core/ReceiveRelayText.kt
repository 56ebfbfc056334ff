/*
 * Runs the channel's receive loop: a direct route starts the handshake first, then each frame is
 * parsed as a JSON object and handled, and any error that ends the loop is mapped and passed to
 * fail.
 */
package com.bralafen.android.core

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/** Reads and handles frames until the link fails; relay reads give up after 75 seconds. */
internal suspend fun EncryptedChannel.startLoop() {
    try {
        if (route == HostRoute.Direct) {
            beginHandshake()
        }
        while (true) {
            val frame = if (route == HostRoute.Relay) {
                withTimeout(75_000) { socket.receive() }
            } else {
                socket.receive()
            }
            handle(Json.parseToJsonElement(frame).jsonObject)
        }
    } catch (timeout: CancellationException) {
        // Relay read timeouts and plain cancellation both arrive here, and nothing is reported
        // once the channel is closed.
        if (!closed) fail(IOException("Connection to the computer timed out.", timeout))
    } catch (closedSocket: ChannelClosed) {
        fail(
            when (closedSocket.code) {
                // Close codes 4001, 4003 and 4410 become HostError 403, and 4400 becomes 426, each
                // keeping the close message.
                4001, 4003, 4410 -> {
                    HostError(403, requireNotNull(closedSocket.message))
                }
                4400 -> {
                    HostError(426, requireNotNull(closedSocket.message))
                }
                else -> closedSocket
            }
        )
    } catch (failure: Throwable) {
        fail(failure)
    }
}
